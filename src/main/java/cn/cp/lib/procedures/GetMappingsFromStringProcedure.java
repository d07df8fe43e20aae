package cn.cp.lib.procedures;

public class GetMappingsFromStringProcedure {
	public static String execute(String key, String map) {
		// map holds "crop=product" entries separated by commas
		for (String entry : map.split(",")) {
			String[] pair = entry.trim().split("=", 2);
			if (pair.length == 2 && pair[0].trim().equals(key))
				return pair[1].trim();
		}
		return "";
	}
}
