/*
 * Returns what an item stack smelts into, or a copy of the stack itself when nothing matches.
 * execute copies the input and asks the private helper. The helper queries the server's smelting
 * recipes and yields an empty stack when no recipe fits or the level is not a server level.
 */
package cn.cp.lib.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GetSmeltItemProcedure {
	public static ItemStack execute(LevelAccessor world, ItemStack item) {
		ItemStack smeltItem = ItemStack.EMPTY;
		ItemStack Dropitem = ItemStack.EMPTY;
		// 给出熔炼产物
		Dropitem = item.copy();
		smeltItem = getItemStackSmeltingResult(world, Dropitem).copy();
		// An empty result reports its item as air, so this comparison is how "no recipe" is
		// detected and the input copy is kept.
		if (Blocks.AIR.asItem() != smeltItem.getItem()) {
			Dropitem = smeltItem.copy();
		}
		return Dropitem;
	}

	private static ItemStack getItemStackSmeltingResult(LevelAccessor level, ItemStack input) {
		SingleRecipeInput recipeInput = new SingleRecipeInput(input);
		// Client-side or other level accessors skip the lookup entirely.
		if (level instanceof ServerLevel serverLevel) {
			return serverLevel.recipeAccess().getRecipeFor(RecipeType.SMELTING, recipeInput, serverLevel)
					.map(recipe -> ((SmeltingRecipe) recipe.value()).assemble(recipeInput).copy()).orElse(ItemStack.EMPTY);
		}
		return ItemStack.EMPTY;
	}
}
