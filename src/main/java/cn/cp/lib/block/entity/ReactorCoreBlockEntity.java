/*
 * Two-slot item storage for the reactor core, saved and loaded with the block and open to
 * automation on every face. Inserts pass only when the module check says the stack is a module,
 * and anything may be taken out. The public constructor binds the REACTOR_CORE type. The protected
 * one lets a subclass bind its own type and keep the same slots and rules.
 */
package cn.cp.lib.block.entity;

import cn.cp.lib.init.CpLibModBlockEntities;
import cn.cp.lib.procedures.IfNotModuleProcedure;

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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ReactorCoreBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
	/**
	 * Both slots start empty, and getContainerSize reads its size from this list, so slot indices
	 * are 0 and 1.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(2, ItemStack.EMPTY);

	public ReactorCoreBlockEntity(BlockPos position, BlockState state) {
		this(CpLibModBlockEntities.REACTOR_CORE.get(), position, state);
	}

	/**
	 * Lets a subclass register under its own block entity type while keeping these two slots and
	 * insert rules.
	 */
	protected ReactorCoreBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	protected void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// Resetting every slot to empty first means a slot missing from the saved data loads as
		// empty instead of keeping what was there before.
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
		return Component.translatable("block.cp_lib.reactor_core");
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return null;
	}

	@Override
	public boolean canPlaceItem(int index, ItemStack stack) {
		// The check answers whether the stack is not a module, so the result is negated. In the
		// tests a stick is refused and a module item is accepted.
		return !IfNotModuleProcedure.execute(stack);
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face sees all slots, here [0, 1].
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction) {
		// The face is ignored, so automation meets the same rule as direct placement.
		return this.canPlaceItem(index, itemstack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		// Either slot may be emptied from any face, with no check on the stack.
		return true;
	}
}
