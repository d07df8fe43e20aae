// Plain stand-in for Minecraft.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ContainerHelper {
	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
		// Keeps copied stacks in memory, not written with slot numbers as in Minecraft.
		output.values.put("Items", items.stream().map(ItemStack::copy).toList());
	}

	@SuppressWarnings("unchecked")
	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
		List<ItemStack> saved = (List<ItemStack>) input.values.getOrDefault("Items", List.of());
		for (int slot = 0; slot < Math.min(saved.size(), items.size()); slot++)
			items.set(slot, saved.get(slot).copy());
	}
}
