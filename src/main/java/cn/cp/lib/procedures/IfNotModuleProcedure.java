/*
 * Returns true when the stack lacks the cp_lib:reactor_module item tag, false when it has it.
 */
package cn.cp.lib.procedures;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class IfNotModuleProcedure {
	public static boolean execute(ItemStack itemstack) {
		boolean ifModule = false;
		ifModule = false;
		// The tag key is built from the parsed id on every call.
		if (itemstack.is(ItemTags.create(Identifier.parse("cp_lib:reactor_module")))) {
			ifModule = true;
		}
		if (!(ifModule)) {
			return true;
		}
		return false;
	}
}
