// Plain stand-in for NeoForge.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.config.ModConfig;

public class ModContainer {
	private final List<ModConfig> configs = new ArrayList<>();

	/** The values stay at their defaults: no file is read. */
	public void registerConfig(ModConfig.Type type, Object spec, String fileName) {
		configs.add(new ModConfig(type, spec, fileName));
	}
}
