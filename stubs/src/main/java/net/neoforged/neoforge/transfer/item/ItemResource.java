// Plain stand-in for NeoForge.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ItemResource(Item item) {
	/**
	 * Drops the stack's components, unlike NeoForge.
	 */
	public static ItemResource of(ItemStack stack) {
		return new ItemResource(stack.getItem());
	}

	public ItemStack toStack(int count) {
		return new ItemStack(item, count);
	}
}
