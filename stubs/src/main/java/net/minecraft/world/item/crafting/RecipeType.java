// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.world.item.crafting;

public final class RecipeType<T extends Recipe<?>> {
	public static final RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>();
}
