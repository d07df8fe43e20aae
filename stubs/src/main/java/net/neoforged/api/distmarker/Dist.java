// Plain stand-in for NeoForge, not the real class: only what cp_lib calls.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
