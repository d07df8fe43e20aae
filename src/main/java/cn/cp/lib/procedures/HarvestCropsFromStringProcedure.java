/*
 * Turns a crop block into its harvest item. The block's registry id is looked up in the shared
 * mapping string, and the item id found there is lower-cased and parsed into a single-item stack.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class HarvestCropsFromStringProcedure {
	public static ItemStack execute(LevelAccessor world, BlockState blockstate, boolean fire) {
		ItemStack object = ItemStack.EMPTY;
		object = new ItemStack(BuiltInRegistries.ITEM
				.getValue(Identifier.parse((GetMappingsFromStringProcedure.execute(BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString(), CpLibModVariables.common_crop_mappings))
						.toLowerCase(Locale.ENGLISH)))).copy();
		// When fire is set, the drop is replaced by its smelting result from
		// GetSmeltItemProcedure.
		if (fire) {
			object = GetSmeltItemProcedure.execute(world, object).copy();
		}
		return object;
	}
}
