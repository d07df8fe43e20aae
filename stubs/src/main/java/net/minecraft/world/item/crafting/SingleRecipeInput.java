// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SingleRecipeInput(ItemStack item) {
}
