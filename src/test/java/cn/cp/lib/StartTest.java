/*
 * Loads the mod as a dedicated server and checks that its block, item, fluid, fluid type and block
 * entity type sit in their registries under cp_lib ids. It then places the reinforced reactor core
 * in a fresh level and checks the block entity it creates. Last, it confirms that the client-only
 * fluid model registration did not run.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.block.TileStonecutterBlock;
import cn.cp.lib.block.entity.ReactorCoreBlockEntity;
import cn.cp.lib.fluid.DragonBreathFluid;
import cn.cp.lib.fluid.types.DragonBreathFluidType;
import cn.cp.lib.init.CpLibModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void loadedAsServerRegistersEachEntryAndPlacesBlockEntities() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
		assertInstanceOf(TileStonecutterBlock.class, BuiltInRegistries.BLOCK.getValue(Identifier.parse("cp_lib:tile_stonecutter")));
		assertTrue(BuiltInRegistries.ITEM.containsKey(Identifier.parse("cp_lib:overworld_embryo_shard")));
		// The plain dragon_breath id holds the source fluid in the fluid registry, and the same id
		// names the fluid type in NeoForge's registry.
		assertInstanceOf(DragonBreathFluid.Source.class, BuiltInRegistries.FLUID.getValue(Identifier.parse("cp_lib:dragon_breath")));
		assertInstanceOf(DragonBreathFluidType.class, NeoForgeRegistries.FLUID_TYPES.getValue(Identifier.parse("cp_lib:dragon_breath")));
		assertInstanceOf(BlockEntityType.class, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Identifier.parse("cp_lib:reactor_core")));

		// A new overworld level that is empty apart from what this test places.
		ServerLevel level = new ServerLevel(Level.OVERWORLD);
		BlockPos pos = new BlockPos(2, 64, -3);
		// Flag 3 asks for neighbor updates plus a client sync. The assertion below shows the
		// reinforced core's block entity is a ReactorCoreBlockEntity.
		level.setBlock(pos, CpLibModBlocks.REINFORCED_REACTOR_CORE.get().defaultBlockState(), 3);
		assertInstanceOf(ReactorCoreBlockEntity.class, level.getBlockEntity(pos));
		// client-only subscribers are not run on a dedicated server
		assertTrue(RegisterFluidModelsEvent.MODELS.isEmpty());
	}
}
