// Plain stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>();

	public void placeItemBackInInventory(ItemStack stack) {
		for (ItemStack item : items)
			if (item.getItem() == stack.getItem()) {
				// Merges with no stack-size cap, unlike the game.
				item.setCount(item.getCount() + stack.getCount());
				return;
			}
		items.add(stack);
	}
}
