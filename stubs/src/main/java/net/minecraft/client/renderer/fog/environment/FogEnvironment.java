// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.client.renderer.fog.environment;

public abstract class FogEnvironment {
}
