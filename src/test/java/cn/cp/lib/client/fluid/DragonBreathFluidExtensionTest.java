/*
 * Loads the mod on the client side and checks dragon breath's client extensions. Fog color is
 * rewritten to fixed values with the alpha kept. The fog distance ends at 48 or at the render
 * distance, in the two samples tried. Still and flowing dragon breath share one model with
 * separate textures. It also checks that crop mappings stay empty and that the liquid blocks and
 * their fluids point at each other.
 */
package cn.cp.lib.client.fluid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluidTypes;
import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

import org.joml.Vector4f;
import org.junit.jupiter.api.Test;

class DragonBreathFluidExtensionTest {
	@Test
	void clientGetsTheDragonBreathFogAndModel() throws Exception {
		ModLoader.load(Dist.CLIENT);
		IClientFluidTypeExtensions extensions = IClientFluidTypeExtensions.of(CpLibModFluidTypes.DRAGON_BREATH_TYPE.get());
		Vector4f color = new Vector4f(0, 0, 0, 0.7f);
		// The vector is changed in place, so the same object is compared afterwards: red, green
		// and blue become 1, 0.4 and 1, and the 0.7 alpha is kept. The 12 is the render distance,
		// and the other arguments are null or zero.
		extensions.modifyFogColor(null, 0, null, 12, 0, color);
		assertEquals(new Vector4f(1, 0.4f, 1, 0.7f), color);
		FogData fog = new FogData();
		Camera camera = new Camera(new Entity(new Level(Level.OVERWORLD)));
		// At a render distance of 64, fog runs from 0 to 48. At 32 the end drops to 32, so in
		// these two samples the end is the smaller of the distance and 48.
		extensions.modifyFogRender(camera, null, 64, 0, fog);
		assertEquals(0, fog.environmentalStart);
		assertEquals(48, fog.environmentalEnd);
		// The same FogData object is reused, so only the end value is checked again.
		extensions.modifyFogRender(camera, null, 32, 0, fog);
		assertEquals(32, fog.environmentalEnd);

		// Loading on the client filled this model map, which stays empty on a dedicated server.
		FluidModel.Unbaked model = RegisterFluidModelsEvent.MODELS.get(CpLibModFluids.DRAGON_BREATH.get());
		assertEquals(Identifier.parse("cp_lib:block/dragon_breath"), model.stillMaterial().texture());
		assertEquals(Identifier.parse("cp_lib:block/dragon_breath_flow"), model.flowingMaterial().texture());
		// Flowing dragon breath maps to the very instance used for the still fluid, not to a copy.
		assertSame(model, RegisterFluidModelsEvent.MODELS.get(CpLibModFluids.FLOWING_DRAGON_BREATH.get()));
		// the crop mappings are the dedicated server's only
		assertEquals("", CpLibModVariables.common_crop_mappings);

		// Each liquid block's fluid state turns back into the same block, so block and fluid point
		// at each other.
		for (Block liquid : new Block[] {CpLibModBlocks.DRAGON_BREATH.get(), CpLibModBlocks.EXCESSIVELY_SWEET_WATER.get()})
			assertSame(liquid, liquid.defaultBlockState().getFluidState().createLegacyBlock().getBlock());
		assertSame(CpLibModFluids.EXCESSIVELY_SWEET_WATER.get(), CpLibModBlocks.EXCESSIVELY_SWEET_WATER.get().defaultBlockState().getFluidState().getType());
	}
}
