// Plain stand-in for NeoForge, not the real class: only what cp_lib calls.
package net.neoforged.fml.config;

public record ModConfig(Type type, Object spec, String fileName) {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
