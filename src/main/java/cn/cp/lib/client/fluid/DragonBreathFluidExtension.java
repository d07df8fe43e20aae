/*
 * Client-side rendering setup for the dragon breath fluid. It binds the still and flowing textures
 * to both registered dragon breath fluids, and gives the fluid type a magenta fog that starts at
 * the camera. Both static handlers are discovered through the event bus annotation and read
 * holders declared in CpLibModFluids and CpLibModFluidTypes.
 */
package cn.cp.lib.client.fluid;

import cn.cp.lib.init.CpLibModFluidTypes;
import cn.cp.lib.init.CpLibModFluids;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.FogEnvironment;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.joml.Vector4f;

/**
 * Limited to the client distribution, so none of these rendering classes are touched on a
 * dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class DragonBreathFluidExtension {
    @SubscribeEvent
    public static void registerRegisterFluidModels(RegisterFluidModelsEvent event) {
        // One unbaked model serves both the source and the flowing fluid, using the still texture
        // first and the flow texture second; the remaining two arguments are null.
        event.register(new FluidModel.Unbaked(
                new Material(Identifier.parse("cp_lib:block/dragon_breath")),
                new Material(Identifier.parse("cp_lib:block/dragon_breath_flow")),
                null,null
        ),
                CpLibModFluids.DRAGON_BREATH,
                CpLibModFluids.FLOWING_DRAGON_BREATH
        );
    }

    @SubscribeEvent
    public static void registerFluidTypeExtensions(RegisterClientExtensionsEvent event) {
        // The anonymous extension is attached only to DRAGON_BREATH_TYPE, so other fluid types
        // keep their own fog.
        event.registerFluidType(new IClientFluidTypeExtensions() {
            @Override
            public void modifyFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount, Vector4f fluidFogColor) {
                // Overwrites red, green and blue with 1, 0.4 and 1 but keeps the incoming alpha,
                // so transparency is left unchanged.
                fluidFogColor.set(1, 0.4f, 1, fluidFogColor.w);
            }

            @Override
            public void modifyFogRender(Camera camera, @Nullable FogEnvironment mode, float renderDistance, float partialTick, FogData data) {
                Entity entity = camera.entity();
                entity.level();
                // Fog begins right at the camera; the end is capped at 48, so a render distance of
                // 32 gives 32 while 128 gives 48.
                data.environmentalStart = 0;
                data.environmentalEnd = Math.min(48f, renderDistance);
            }
        }, CpLibModFluidTypes.DRAGON_BREATH_TYPE);
    }
}
