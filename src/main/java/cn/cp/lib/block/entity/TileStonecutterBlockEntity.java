/*
 * Single-slot storage for the tile stonecutter block, saved and loaded with the block and open to
 * automation on every face. CannotPutIntoStonecutterProcedure can veto an insert. It receives the
 * level and this block's position along with the offered stack, so it can weigh the stack against
 * what the slot already holds. CanTakefromStonecutterProcedure decides extraction from the stack
 * alone.
 */
package cn.cp.lib.block.entity;

import cn.cp.lib.init.CpLibModBlockEntities;
import cn.cp.lib.procedures.CanTakefromStonecutterProcedure;
import cn.cp.lib.procedures.CannotPutIntoStonecutterProcedure;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class TileStonecutterBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
	/**
	 * There is one slot, and getContainerSize and getSlotsForFace both derive from this list,
	 * giving slot index 0 only.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(1, ItemStack.EMPTY);

	public TileStonecutterBlockEntity(BlockPos position, BlockState state) {
		// No constructor takes another type, so this entity is always of TILE_STONECUTTER type.
		super(CpLibModBlockEntities.TILE_STONECUTTER.get(), position, state);
	}

	@Override
	protected void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// Refilling the slot with an empty stack before loading keeps old contents from surviving
		// when the saved data lacks the slot.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
	}

	@Override
	protected void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		ContainerHelper.saveAllItems(valueOutput, this.stacks);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	protected Component getDefaultName() {
		return Component.translatable("block.cp_lib.tile_stonecutter");
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return null;
	}

	@Override
	public boolean canPlaceItem(int index, ItemStack stack) {
		// The procedure returns a veto, so it is negated. In the tests a stick is refused
		// outright. With 63 cobblestone in the slot one more is allowed, with 64 it is refused,
		// and with netherrack in the slot cobblestone is refused.
		return !CannotPutIntoStonecutterProcedure.execute(this.level, this.worldPosition.getX(), this.worldPosition.getY(), this.worldPosition.getZ(), stack);
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction) {
		// The face is ignored, so the same veto applies as for direct placement.
		return this.canPlaceItem(index, itemstack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		// Index and face are ignored, so only the stack being pulled matters. The tests show
		// shards come out while cobblestone stays in.
		return CanTakefromStonecutterProcedure.execute(itemstack);
	}
}
