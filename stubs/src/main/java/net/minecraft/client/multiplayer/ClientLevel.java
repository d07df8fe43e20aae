// Plain stand-in for Minecraft.
package net.minecraft.client.multiplayer;

/** The client's level is not rebuilt. */
public class ClientLevel {
}
