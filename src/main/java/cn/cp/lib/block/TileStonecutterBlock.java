/*
 * Block with default properties backed by a block entity; each placement gets its own
 * TileStonecutterBlockEntity from newBlockEntity, holding the position and state the game passes
 * in.
 */
package cn.cp.lib.block;

import cn.cp.lib.block.entity.TileStonecutterBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TileStonecutterBlock extends Block implements EntityBlock {
	public TileStonecutterBlock() {
		super(Block.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new TileStonecutterBlockEntity(pos, state);
	}
}
