/*
 * Block with default properties that carries a block entity: the game calls newBlockEntity when
 * the block is placed, and each call makes a fresh ReactorCoreBlockEntity tied to that position
 * and state.
 */
package cn.cp.lib.block;

import cn.cp.lib.block.entity.ReactorCoreBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ReactorCoreBlock extends Block implements EntityBlock {
	public ReactorCoreBlock() {
		super(Block.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ReactorCoreBlockEntity(pos, state);
	}
}
