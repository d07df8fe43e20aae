// Plain stand-in for NeoForge.
package net.neoforged.neoforge.transfer.item;

import java.util.stream.IntStream;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;

public class WorldlyContainerWrapper implements ResourceHandler<ItemResource> {
	private static final int MAX_STACK_SIZE = 64;
	private final WorldlyContainer container;
	private final Direction side;
	private final int[] slots;

	public WorldlyContainerWrapper(WorldlyContainer container, Direction side) {
		this.container = container;
		this.side = side;
		this.slots = side == null ? IntStream.range(0, container.getContainerSize()).toArray() : container.getSlotsForFace(side);
	}

	public int size() {
		return slots.length;
	}

	public ItemResource getResource(int index) {
		return ItemResource.of(container.getItem(slots[index]));
	}

	public int getAmountAsInt(int index) {
		return container.getItem(slots[index]).getCount();
	}

	public int insert(int index, ItemResource resource, int amount) {
		ItemStack stack = container.getItem(slots[index]);
		if (!stack.isEmpty() && stack.getItem() != resource.item() || !container.canPlaceItemThroughFace(slots[index], resource.toStack(amount), side))
			return 0;
		// Every slot is capped at a fixed 64 here, whatever the item's or container's own limit.
		int moved = Math.min(amount, MAX_STACK_SIZE - stack.getCount());
		container.setItem(slots[index], resource.toStack(stack.getCount() + moved));
		return moved;
	}

	public int extract(int index, ItemResource resource, int amount) {
		ItemStack stack = container.getItem(slots[index]);
		if (stack.isEmpty() || stack.getItem() != resource.item() || !container.canTakeItemThroughFace(slots[index], stack, side))
			return 0;
		int moved = Math.min(amount, stack.getCount());
		container.setItem(slots[index], resource.toStack(stack.getCount() - moved));
		return moved;
	}
}
