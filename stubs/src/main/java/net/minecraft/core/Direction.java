// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
