/*
 * A reactor core block that changes only which block entity is made: placing it creates a
 * ReinforcedReactorCoreBlockEntity at the given position and state, and all else comes from
 * ReactorCoreBlock.
 */
package cn.cp.lib.block;

import cn.cp.lib.block.entity.ReinforcedReactorCoreBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ReinforcedReactorCoreBlock extends ReactorCoreBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ReinforcedReactorCoreBlockEntity(pos, state);
	}
}
