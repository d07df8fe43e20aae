// Plain stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SmeltingRecipe implements Recipe<SingleRecipeInput> {
	private final Item ingredient;
	private final ItemStack result;

	public SmeltingRecipe(Item ingredient, ItemStack result) {
		this.ingredient = ingredient;
		this.result = result;
	}

	public RecipeType<?> getType() {
		return RecipeType.SMELTING;
	}

	public boolean matches(SingleRecipeInput input, Level level) {
		// Matches one exact item, where Minecraft tests an ingredient.
		return input.item().getItem() == ingredient;
	}

	public ItemStack assemble(SingleRecipeInput input) {
		return result.copy();
	}
}
