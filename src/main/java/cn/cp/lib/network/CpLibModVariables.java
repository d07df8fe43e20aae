package cn.cp.lib.network;

public class CpLibModVariables {
	// crop id = product id entries, separated by commas; set on a dedicated server by GameStartingProcedure
	public static String common_crop_mappings = "";
}
