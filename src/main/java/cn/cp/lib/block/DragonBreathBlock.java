/*
 * Liquid block for the dragon breath fluid; the constructor reads that fluid's holder, so the
 * holder must already be bound.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModFluids;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;

public class DragonBreathBlock extends LiquidBlock {
	public DragonBreathBlock() {
		super(CpLibModFluids.DRAGON_BREATH.get(), Block.Properties.of());
	}
}
