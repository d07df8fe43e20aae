// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE
}
