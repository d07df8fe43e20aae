// Plain stand-in for NeoForge.
package net.neoforged.fml.config;

public record ModConfig(Type type, Object spec, String fileName) {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
