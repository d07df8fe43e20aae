/*
 * Dragon breath fluid in two forms, Source and Flowing, which differ only in isSource and share
 * one Properties object linking the fluid type, both fluids and the liquid block. Those links are
 * suppliers, so the registry holders are read only when the properties are used, not when this
 * class loads.
 */
package cn.cp.lib.fluid;

import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluidTypes;
import cn.cp.lib.init.CpLibModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class DragonBreathFluid extends BaseFlowingFluid {
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> CpLibModFluidTypes.DRAGON_BREATH_TYPE.get(), () -> CpLibModFluids.DRAGON_BREATH.get(),
			() -> CpLibModFluids.FLOWING_DRAGON_BREATH.get()).block(() -> (LiquidBlock) CpLibModBlocks.DRAGON_BREATH.get());

	private DragonBreathFluid() {
		super(PROPERTIES);
	}

	public static class Source extends DragonBreathFluid {
		@Override
		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends DragonBreathFluid {
		@Override
		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
