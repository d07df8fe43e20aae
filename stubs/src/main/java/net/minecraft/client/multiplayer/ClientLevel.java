// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.client.multiplayer;

/** The client's level is not rebuilt. */
public class ClientLevel {
}
