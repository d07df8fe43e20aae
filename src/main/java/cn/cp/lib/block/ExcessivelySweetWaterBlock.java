/*
 * Liquid block for excessively sweet water; the fluid's holder is read in the constructor and must
 * be bound by then.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModFluids;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;

public class ExcessivelySweetWaterBlock extends LiquidBlock {
	public ExcessivelySweetWaterBlock() {
		super(CpLibModFluids.EXCESSIVELY_SWEET_WATER.get(), Block.Properties.of());
	}
}
