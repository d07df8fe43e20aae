// Plain stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(null);
	private final Fluid fluid;

	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid getType() {
		// EMPTY's type is null here, not the game's Fluids.EMPTY.
		return fluid;
	}

	public BlockState createLegacyBlock() {
		return fluid == null ? Blocks.AIR.defaultBlockState() : fluid.createLegacyBlock(this);
	}
}
