/*
 * Runs the farming procedures after the mod loads as a dedicated server, with test blocks
 * registered under their own ids. It covers growth speed from nearby farmland and crop aging by
 * the plain and advanced steps. It covers moisture driven by water, dragon breath, sweet water and
 * royal jelly near the farmland. It also covers ripening with embryo shards by hand or by
 * dispenser, and the growth-condition texts. The blocks are static fields, so they exist before
 * load() runs, and each test gets its own level.
 */
package cn.cp.lib.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.block.HoneycombBlockFarmlandMoistSBlock;
import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FarmingTest {
	static final IntegerProperty AGE = IntegerProperty.create("age", 0, 15);
	/**
	 * Reuses the mod's property, so the test sweet farmland and the honeycomb farmland share one
	 * moisture key.
	 */
	static final IntegerProperty MOISTURE = HoneycombBlockFarmlandMoistSBlock.MOISTURE;
	static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");
	// an add-on's crop, in #cp_lib:crops and #cp_lib:crop_dimension_overworld through the test's data files
	static final Block CROP = block("cp_test:crop", AGE);
	static final Block SWEET_FARMLAND = block("cp_test:sweet_farmland", MOISTURE);
	static final Block WATER = block("minecraft:water");
	/**
	 * In the water test a waterlogged slab counts as water and a dry one does not.
	 */
	static final Block SLAB = block("cp_test:slab", WATERLOGGED);
	// The Bumblezone's royal jelly and its fluid
	static final LiquidBlock ROYAL_JELLY = Registry.register(BuiltInRegistries.BLOCK, Identifier.parse("the_bumblezone:royal_jelly_fluid_block"),
			new LiquidBlock(new BaseFlowingFluid(new BaseFlowingFluid.Properties(null, null, null).block(() -> FarmingTest.ROYAL_JELLY)) {
				// The block supplier above reads FarmingTest.ROYAL_JELLY through a lambda, so the
				// field is read only when called, after it has been assigned, not while its
				// initializer is still running.
				@Override
				public boolean isSource(FluidState state) {
					// Every state of this fluid reports itself as a source, so the placed default
					// state is a royal jelly source.
					return true;
				}
			}, Block.Properties.of()));
	/**
	 * JUnit makes a new test instance per method by default, so each test starts from an empty
	 * level.
	 */
	final ServerLevel level = new ServerLevel(Level.OVERWORLD);
	final BlockPos origin = new BlockPos(0, 0, 0);

	/**
	 * Matches the procedures' execute signature, so they can be passed as method references to
	 * run().
	 */
	interface Step {
		void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate);
	}

	/**
	 * Registers a plain block whose states carry exactly the given properties, so tests can set
	 * and read them.
	 */
	static Block block(String id, Property<?>... properties) {
		return Registry.register(BuiltInRegistries.BLOCK, Identifier.parse(id), new Block(Block.Properties.of()) {
			@Override
			protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
				builder.add(properties);
			}
		});
	}

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	/**
	 * Places the state, runs the step with the same coordinates and state, and reads the property
	 * back from the world. The result shows what the step wrote, or the placed value when nothing
	 * changed.
	 */
	int run(Step step, BlockPos pos, BlockState state, IntegerProperty property) {
		level.setBlock(pos, state, 3);
		step.execute(level, pos.getX(), pos.getY(), pos.getZ(), state);
		return level.getBlockState(pos).getValue(property);
	}

	BlockState farmland(int moisture) {
		// Honeycomb moist farmland at the given moisture, which must lie in 0 to 7.
		return CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.get().defaultBlockState().setValue(MOISTURE, moisture);
	}

	BlockState crop(int age) {
		return CROP.defaultBlockState().setValue(AGE, age);
	}

	@Test
	void cropsGrowOverMoistFarmlandUpToTheirLastAge() {
		// Nine farmland blocks at y = 0 around and under the crop column, all at moisture 1.
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				level.setBlock(new BlockPos(x, 0, z), farmland(1), 3);
		BlockPos pos = new BlockPos(0, 1, 0);
		// Over this 3x3 patch the growth speed is 73. Over a single dry block it is 20, as checked
		// below.
		assertEquals(73, GetGrowthSpeedProcedure.execute(level, 0, 1, 0));
		assertEquals(1, run(CropGrowingProcedure::execute, pos, crop(0), AGE));
		// The plain growth step leaves age 7 alone, while the advanced step carries it to 8.
		assertEquals(7, run(CropGrowingProcedure::execute, pos, crop(7), AGE));
		assertEquals(8, run(AdvancedCropGrowingProcedure::execute, pos, crop(7), AGE));

		// A separate level, so the moist 3x3 patch does not count toward this dry case.
		ServerLevel dry = new ServerLevel(Level.OVERWORLD);
		dry.setBlock(origin, farmland(0), 3);
		dry.setBlock(pos, crop(0), 3);
		assertEquals(20, GetGrowthSpeedProcedure.execute(dry, 0, 1, 0));
		CropGrowingProcedure.execute(dry, 0, 1, 0, crop(0));
		assertEquals(0, dry.getBlockState(pos).getValue(AGE));
	}

	@Test
	void waterMoistensFarmlandAndGrowsTheCropAboveWhileDryFarmlandTurnsRaw() {
		BlockPos above = new BlockPos(0, 1, 0);
		level.setBlock(above, crop(0), 3);
		// Water four blocks off on both x and z and one level up still raises moisture 3 to 4 and
		// ages the crop above from 0 to 1.
		level.setBlock(new BlockPos(4, 1, -4), WATER.defaultBlockState(), 3);
		assertEquals(4, run(WaterRequiredMoistingProcedure::execute, origin, farmland(3), MOISTURE));
		assertEquals(1, level.getBlockState(above).getValue(AGE));
		level.setBlock(new BlockPos(4, 1, -4), SLAB.defaultBlockState().setValue(WATERLOGGED, true), 3);
		assertEquals(4, run(WaterRequiredMoistingProcedure::execute, origin, farmland(3), MOISTURE));
		// With a dry slab there is no water in range, so moisture falls from 3 to 2.
		level.setBlock(new BlockPos(4, 1, -4), SLAB.defaultBlockState(), 3);
		assertEquals(2, run(WaterRequiredMoistingProcedure::execute, origin, farmland(3), MOISTURE));

		assertEquals(0, run(WaterRequiredMoistingProcedure::execute, origin, farmland(0), MOISTURE));
		// Dry farmland at moisture 0 stays as it is until a block exists under this id. Once one
		// does, the same call replaces the farmland with it.
		Block honeycomb = block("minecraft:honeycomb_block");
		WaterRequiredMoistingProcedure.execute(level, 0, 0, 0, farmland(0));
		assertSame(honeycomb, level.getBlockState(origin).getBlock());
	}

	@Test
	void dragonBreathMoistensEndFarmland() {
		// Without dragon breath nearby, moisture falls from 3 to 2. With it four blocks off on x
		// and z, moisture rises to 4.
		assertEquals(2, run(EndRequiredMoistingProcedure::execute, origin, farmland(3), MOISTURE));
		level.setBlock(new BlockPos(-4, 0, 4), CpLibModBlocks.DRAGON_BREATH.get().defaultBlockState(), 3);
		assertEquals(4, run(EndRequiredMoistingProcedure::execute, origin, farmland(3), MOISTURE));
	}

	@Test
	void royalJellyTurnsSweetFarmlandIntoHoneycombFarmlandElseSweetWaterMoistensIt() {
		BlockState sweet = SWEET_FARMLAND.defaultBlockState().setValue(MOISTURE, 5);
		// With no sweet water or royal jelly in range, moisture falls from 5 to 4.
		assertEquals(4, run(SweetRequiredMoistingRoyalProcedure::execute, origin, sweet, MOISTURE));
		level.setBlock(new BlockPos(3, 1, 2), CpLibModBlocks.EXCESSIVELY_SWEET_WATER.get().defaultBlockState(), 3);
		// Sweet water at (3, 1, 2) raises moisture from 5 to 6 and keeps the test block.
		assertEquals(6, run(SweetRequiredMoistingRoyalProcedure::execute, origin, sweet, MOISTURE));
		assertSame(SWEET_FARMLAND, level.getBlockState(origin).getBlock());
		assertTrue(farmland(2).isRandomlyTicking());
		// This step ignores its arguments and calls the block's own randomTick at the origin. With
		// the sweet water still nearby, moisture goes from 2 to 3.
		assertEquals(3, run((world, x, y, z, state) -> state.getBlock().randomTick(state, level, origin, RandomSource.create()), origin, farmland(2), MOISTURE));

		level.setBlock(new BlockPos(3, 1, 2), ROYAL_JELLY.defaultBlockState(), 3);
		// Royal jelly in the same spot gives moisture 5 and swaps the test block for the honeycomb
		// farmland.
		assertEquals(5, run(SweetRequiredMoistingRoyalProcedure::execute, origin, sweet, MOISTURE));
		assertSame(CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.get(), level.getBlockState(origin).getBlock());
	}

	@Test
	void embryoShardsRipenCropsOfTheirDimensionFromEitherHand() {
		Player survival = new Player(level, GameType.SURVIVAL);
		survival.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get(), 2));
		level.setBlock(origin, crop(3), 3);
		// The crop is in the overworld crop tag, so one overworld shard ages it from 3 to 4. A
		// survival player's stack drops from 2 to 1, and the main hand swings.
		CropRipeningProcedure.execute(level, 0, 0, 0, crop(3), survival);
		assertEquals(4, level.getBlockState(origin).getValue(AGE));
		assertEquals(1, survival.getMainHandItem().getCount());
		assertSame(InteractionHand.MAIN_HAND, survival.swingingArm);

		Player creative = new Player(level, GameType.CREATIVE);
		creative.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CpLibModItems.NETHER_EMBRYO_SHARD.get()));
		// A Nether shard does nothing to an overworld crop, so age stays 4.
		CropRipeningProcedure.execute(level, 0, 0, 0, crop(4), creative);
		assertEquals(4, level.getBlockState(origin).getValue(AGE));
		creative.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		creative.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get()));
		// With the main hand empty, the off-hand shard is used and ages the crop to 5. In creative
		// the shard is not used up, so the count stays 1.
		CropRipeningProcedure.execute(level, 0, 0, 0, crop(4), creative);
		assertEquals(5, level.getBlockState(origin).getValue(AGE));
		assertEquals(1, creative.getOffhandItem().getCount());
		assertSame(InteractionHand.OFF_HAND, creative.swingingArm);
	}

	@Test
	void dispenserFindsAnUnripeCropOfTheShardsDimensionInFront() {
		ItemStack shard = new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get());
		level.setBlock(new BlockPos(5, 0, 0), crop(6), 3);
		// A dispenser at the origin facing east finds the crop five blocks east. Facing west, or
		// holding a Nether shard, it finds nothing.
		assertTrue(IfCanRipenProcedure.execute(level, 0, 0, 0, Direction.EAST, shard));
		assertFalse(IfCanRipenProcedure.execute(level, 0, 0, 0, Direction.WEST, shard));
		assertFalse(IfCanRipenProcedure.execute(level, 0, 0, 0, Direction.EAST, new ItemStack(CpLibModItems.NETHER_EMBRYO_SHARD.get())));
		level.setBlock(new BlockPos(5, 0, 0), crop(7), 3);
		// A crop at age 7 is not offered for ripening.
		assertFalse(IfCanRipenProcedure.execute(level, 0, 0, 0, Direction.EAST, shard));
	}

	@Test
	void growthConditionsGiveTheirEnglishText() {
		// The §e prefix is Minecraft's formatting code for yellow text.
		assertEquals("§eGrows in the Overworld", GrowthConditionOverworldProcedure.execute());
		assertEquals("§eGrows in the Nether", GrowthConditionNetherProcedure.execute());
		assertEquals("§eGrows on sweet farmland", GrowthConditionSweetProcedure.execute());
		assertEquals("§eGrows on tough farmland", GrowthConditionToughProcedure.execute());
		assertEquals("§eGrows on biomass farmland", GrowthConditionBiomassProcedure.execute());
		assertEquals("§eGrows on marine farmland", GrowthConditionMarineProcedure.execute());
	}
}
