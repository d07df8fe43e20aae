/*
 * Loads the mod as a dedicated server and checks its item rules. These are the crop-to-product
 * mappings the server builds and harvest results with and without smelting. They also cover shard
 * extraction and its set success rate, and the insert and extract rules of the stonecutter and
 * reactor cores through the item capability, including save and reload. Last is the wet sponge
 * chunk, which dries only in the Nether. Items such as raw iron are registered by the test itself
 * as static fields.
 */
package cn.cp.lib.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.network.CpLibModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
	static final Item RAW_IRON = item("raw_iron");
	static final Item IRON_INGOT = item("iron_ingot");
	static final Item COBBLESTONE = item("cobblestone");
	static final Item NETHERRACK = item("netherrack");
	static final Item STICK = item("stick");
	// an add-on's module, in #cp_lib:reactor_module through the test's data file
	static final Item MODULE = item("cp_test:module");
	final ServerLevel level = new ServerLevel(Level.OVERWORLD);
	final BlockPos pos = new BlockPos(1, 2, 3);

	static Item item(String id) {
		return Registry.register(BuiltInRegistries.ITEM, Identifier.parse(id), new Item(new Item.Properties()));
	}

	static Block block(String id) {
		return Registry.register(BuiltInRegistries.BLOCK, Identifier.parse(id), new Block(Block.Properties.of()));
	}

	Container reloaded() {
		// Saves the placed block entity, builds a new one for the same block and state, and loads
		// the saved values into it. The copy is not put in the level, so it shows only what
		// survives a save and load.
		ValueOutput saved = new ValueOutput();
		level.getBlockEntity(pos).saveWithoutMetadata(saved);
		BlockEntity loaded = ((EntityBlock) level.getBlockState(pos).getBlock()).newBlockEntity(pos, level.getBlockState(pos));
		loaded.loadWithComponents(new ValueInput(saved.values));
		return (Container) loaded;
	}

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@Test
	void serverKeepsTheCropMappingsOfLoadedMods() {
		String map = CpLibModVariables.common_crop_mappings;
		// Iron crop maps to raw iron, and a key missing from the mappings gives an empty string.
		assertEquals("minecraft:raw_iron", GetMappingsFromStringProcedure.execute("cp_lib:iron_crop", map));
		assertEquals("minecraft:turtle_scute", GetMappingsFromStringProcedure.execute("cp_lib:turtle_scute_crop", map));
		assertEquals("", GetMappingsFromStringProcedure.execute("cp_lib:obsidian", map));
		assertEquals("", GetMappingsFromStringProcedure.execute("cp_lib:everrose_crop", map));
	}

	@Test
	void harvestGivesTheMappedProductSmeltedInFire() {
		Block ironCrop = block("cp_lib:iron_crop");
		// Without smelting the product is raw iron. With smelting but no recipe it stays raw iron.
		assertSame(RAW_IRON, HarvestCropsFromStringProcedure.execute(level, ironCrop.defaultBlockState(), false).getItem());
		assertSame(RAW_IRON, HarvestCropsFromStringProcedure.execute(level, ironCrop.defaultBlockState(), true).getItem());
		level.recipeAccess().add(new RecipeHolder<>(Identifier.parse("iron_ingot"), new SmeltingRecipe(RAW_IRON, new ItemStack(IRON_INGOT))));
		// After a raw iron to iron ingot smelting recipe is added, smelted harvests give the
		// ingot.
		assertSame(IRON_INGOT, HarvestCropsFromStringProcedure.execute(level, ironCrop.defaultBlockState(), true).getItem());
		// A block with no mapping harvests to an empty stack.
		assertTrue(HarvestCropsFromStringProcedure.execute(level, CpLibModBlocks.TILE_STONECUTTER.get().defaultBlockState(), false).isEmpty());
	}

	@Test
	void materialsGiveTheirShardAtTheConfiguredRate() {
		assertSame(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get(), ExtractShardsProcedure.execute(new ItemStack(COBBLESTONE)).getItem());
		assertSame(CpLibModItems.NETHER_EMBRYO_SHARD.get(), ExtractShardsProcedure.execute(new ItemStack(NETHERRACK)).getItem());
		assertTrue(ExtractShardsProcedure.execute(new ItemStack(STICK)).isEmpty());
		assertTrue(ExtractShardsProcedure.execute(ItemStack.EMPTY).isEmpty());

		// At the default rate of 0.3, about 300 of 1000 tries succeed, and the range 200 to 400
		// allows for chance.
		double tries = CountBasedOnRateProcedure.execute(1000);
		assertTrue(tries > 200 && tries < 400, "0.3 of 1000 tries, got " + tries);
		CropariumConfigConfiguration.SHARD_EXTRACT_SUCCESS_RATE.set(1.0);
		// With the rate at 1.0 every try succeeds, so 10 of 10.
		assertEquals(10, CountBasedOnRateProcedure.execute(10));
	}

	@Test
	void stonecutterTakesOneMaterialUpToAStackAndGivesOutShards() {
		level.setBlock(pos, CpLibModBlocks.TILE_STONECUTTER.get().defaultBlockState(), 3);
		ResourceHandler<ItemResource> handler = level.getCapability(Capabilities.Item.BLOCK, pos, null);
		Container slots = (Container) level.getBlockEntity(pos);
		// insert returns how many were accepted: a stick gets 0, and all 5 cobblestone go in.
		assertEquals(0, handler.insert(0, new ItemResource(STICK), 1));
		assertEquals(5, handler.insert(0, new ItemResource(COBBLESTONE), 5));
		assertEquals(5, reloaded().getItem(0).getCount());
		// Cobblestone cannot be pulled back out.
		assertEquals(0, handler.extract(0, new ItemResource(COBBLESTONE), 1));
		slots.setItem(0, new ItemStack(COBBLESTONE, 63));
		// The slot is capped at one full stack: with 63 it still takes cobblestone, and with 64 it
		// does not.
		assertFalse(CannotPutIntoStonecutterProcedure.execute(level, 1, 2, 3, new ItemStack(COBBLESTONE)));
		slots.setItem(0, new ItemStack(COBBLESTONE, 64));
		assertTrue(CannotPutIntoStonecutterProcedure.execute(level, 1, 2, 3, new ItemStack(COBBLESTONE)));
		slots.setItem(0, new ItemStack(NETHERRACK));
		assertTrue(CannotPutIntoStonecutterProcedure.execute(level, 1, 2, 3, new ItemStack(COBBLESTONE)));
		slots.setItem(0, new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get(), 3));
		// Asking for 5 shards gives only the 3 in the slot.
		assertEquals(3, handler.extract(0, new ItemResource(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get()), 5));
	}

	@Test
	void reactorCoresTakeOnlyModules() {
		for (Block core : List.of(CpLibModBlocks.REACTOR_CORE.get(), CpLibModBlocks.REINFORCED_REACTOR_CORE.get())) {
			level.setBlock(pos, core.defaultBlockState(), 3);
			ResourceHandler<ItemResource> handler = level.getCapability(Capabilities.Item.BLOCK, pos, null);
			// Slot 1 refuses a stick but takes a module, and after a save and reload, slot 1 of
			// the rebuilt entity still holds the module.
			assertEquals(0, handler.insert(1, new ItemResource(STICK), 1));
			assertEquals(1, handler.insert(1, new ItemResource(MODULE), 1));
			assertSame(MODULE, reloaded().getItem(1).getItem());
		}
	}

	@Test
	void wetSpongeChunkDriesOnlyInTheNether() {
		Item wet = CpLibModItems.WET_SPONGE_CHUNK.get();
		Player nether = new Player(new ServerLevel(Level.NETHER), GameType.SURVIVAL);
		nether.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(wet, 2));
		// In the Nether, using one wet chunk out of 2 leaves 1 and puts a sponge chunk in the
		// first inventory slot.
		wet.use(nether.level(), nether, InteractionHand.MAIN_HAND);
		assertEquals(1, nether.getMainHandItem().getCount());
		assertSame(CpLibModItems.SPONGE_CHUNK.get(), nether.getInventory().items.get(0).getItem());

		Player overworld = new Player(level, GameType.SURVIVAL);
		overworld.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(wet, 2));
		// In the overworld the use does nothing, so the stack stays at 2 and the inventory stays
		// empty.
		wet.use(level, overworld, InteractionHand.MAIN_HAND);
		assertEquals(2, overworld.getMainHandItem().getCount());
		assertTrue(overworld.getInventory().items.isEmpty());
	}
}
