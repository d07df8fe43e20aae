/*
 * Returns translated info.cp_lib.growth_condition_tough text, prefixed with the yellow § code.
 */
package cn.cp.lib.procedures;

import net.minecraft.network.chat.Component;

public class GrowthConditionToughProcedure {
	public static String execute() {
		return "§e" + Component.translatable("info.cp_lib.growth_condition_tough").getString();
	}
}
