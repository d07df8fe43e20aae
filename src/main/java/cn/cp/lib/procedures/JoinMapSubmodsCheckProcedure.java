/*
 * Filters the shared crop mappings string in place and rebuilds it with a comma after every kept
 * crop=product entry; entries with no = are dropped.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.resources.Identifier;
import net.neoforged.fml.ModList;

public class JoinMapSubmodsCheckProcedure {
	public static void execute() {
		String mappings = "";
		// keep only the entries whose crop and product come from loaded mods
		for (String entry : CpLibModVariables.common_crop_mappings.split(",")) {
			String[] pair = entry.trim().split("=", 2);
			// An id with no namespace parses as minecraft, so such entries are kept.
			if (pair.length == 2 && ModList.get().isLoaded(Identifier.parse(pair[0].trim()).getNamespace()) && ModList.get().isLoaded(Identifier.parse(pair[1].trim()).getNamespace()))
				mappings = mappings + entry.trim() + ",";
		}
		CpLibModVariables.common_crop_mappings = mappings;
	}
}
