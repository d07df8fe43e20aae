/*
 * Excessively sweet water as a fluid with a source and a flowing form; both build on the same
 * Properties, whose suppliers tie together the fluid type, the two fluid holders and the liquid
 * block and are resolved only when used. The private constructor keeps Source and Flowing as the
 * only subclasses.
 */
package cn.cp.lib.fluid;

import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluidTypes;
import cn.cp.lib.init.CpLibModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class ExcessivelySweetWaterFluid extends BaseFlowingFluid {
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> CpLibModFluidTypes.EXCESSIVELY_SWEET_WATER_TYPE.get(), () -> CpLibModFluids.EXCESSIVELY_SWEET_WATER.get(),
			() -> CpLibModFluids.FLOWING_EXCESSIVELY_SWEET_WATER.get()).block(() -> (LiquidBlock) CpLibModBlocks.EXCESSIVELY_SWEET_WATER.get());

	private ExcessivelySweetWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends ExcessivelySweetWaterFluid {
		@Override
		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends ExcessivelySweetWaterFluid {
		@Override
		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
