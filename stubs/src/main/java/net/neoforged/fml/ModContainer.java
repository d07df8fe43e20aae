// Plain stand-in for NeoForge.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;

public class ModContainer {
	/** Config files are not read: the values stay at their defaults. */
	public void registerConfig(ModConfig.Type type, Object spec, String fileName) {
	}
}
