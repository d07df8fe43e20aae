/*
 * Registers the two custom fluid types under cp_lib; the source and flowing fluids and the client
 * fog extension refer to these holders.
 */
package cn.cp.lib.init;

import cn.cp.lib.fluid.types.DragonBreathFluidType;
import cn.cp.lib.fluid.types.ExcessivelySweetWaterFluidType;

import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class CpLibModFluidTypes {
    public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(
            NeoForgeRegistries.FLUID_TYPES, "cp_lib"
    );

    /**
     * The type instance is built by its constructor only when the register fires.
     */
    public static final DeferredHolder<FluidType, FluidType> EXCESSIVELY_SWEET_WATER_TYPE = REGISTRY.register(
            "excessively_sweet_water", ExcessivelySweetWaterFluidType::new
    );

    public static final DeferredHolder<FluidType, FluidType> DRAGON_BREATH_TYPE = REGISTRY.register(
            "dragon_breath", DragonBreathFluidType::new
    );
}
