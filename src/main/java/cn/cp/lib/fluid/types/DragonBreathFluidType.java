/*
 * Fluid type for dragon breath that keeps every default FluidType property.
 */
package cn.cp.lib.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class DragonBreathFluidType extends FluidType {
	public DragonBreathFluidType() {
		super(FluidType.Properties.create());
	}
}
