/*
 * Builds the common config spec with two numeric options, a crop growth slowdown factor and the
 * success chance for extracting an embryo shard; CpLibMod registers SPEC.
 */
package cn.cp.lib.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CropariumConfigConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<Double> CROP_GROWTH_SPEED_FACTOR;
	public static final ModConfigSpec.ConfigValue<Double> SHARD_EXTRACT_SUCCESS_RATE;
	static {
		CROP_GROWTH_SPEED_FACTOR = BUILDER.comment("Crops grow slower the larger it is").define("crop_growth_speed_factor", (double) 3);
		SHARD_EXTRACT_SUCCESS_RATE = BUILDER.comment("Chance that one try to extract an embryo shard succeeds").define("shard_extract_success_rate", 0.3);

		// build must come after every define, since entries added later would not be part of SPEC.
		SPEC = BUILDER.build();
	}
}
