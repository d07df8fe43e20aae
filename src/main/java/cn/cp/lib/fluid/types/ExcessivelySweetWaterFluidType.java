/*
 * Fluid type for excessively sweet water, built with default FluidType properties.
 */
package cn.cp.lib.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class ExcessivelySweetWaterFluidType extends FluidType {
	public ExcessivelySweetWaterFluidType() {
		super(FluidType.Properties.create());
	}
}
