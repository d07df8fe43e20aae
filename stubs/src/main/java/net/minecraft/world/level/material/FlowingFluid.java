// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	public abstract boolean isSource(FluidState state);
}
