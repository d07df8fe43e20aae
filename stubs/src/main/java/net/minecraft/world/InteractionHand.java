// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
