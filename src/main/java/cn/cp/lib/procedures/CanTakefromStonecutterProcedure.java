/*
 * Returns true only when the stack is in the cp_lib:embryo_shards item tag; any other stack gives
 * false.
 */
package cn.cp.lib.procedures;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class CanTakefromStonecutterProcedure {
	public static boolean execute(ItemStack itemstack) {
		return itemstack.is(ItemTags.create(Identifier.parse("cp_lib:embryo_shards")));
	}
}
