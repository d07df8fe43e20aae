/*
 * A block that ticks at random and holds a moisture value from 0 to 7. On each random tick it
 * passes its own coordinates and current state to SweetRequiredMoistingRoyalProcedure, which may
 * rewrite the block at that spot. In the tests, excessively sweet water nearby raises moisture
 * from 2 to 3 this way.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.SweetRequiredMoistingRoyalProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class HoneycombBlockFarmlandMoistSBlock extends Block {
	public static final IntegerProperty MOISTURE = IntegerProperty.create("moisture", 0, 7);

	public HoneycombBlockFarmlandMoistSBlock() {
		// Without randomTicks() the game never calls randomTick below, so the moisture procedure
		// would never run for this block.
		super(Block.Properties.of().randomTicks());
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// The property must be in the state definition, or setting MOISTURE on a state of this
		// block would fail.
		builder.add(MOISTURE);
	}

	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.randomTick(blockstate, world, pos, random);
		SweetRequiredMoistingRoyalProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}
}
