// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.client.renderer.fog;

public class FogData {
	public float environmentalStart;
	public float environmentalEnd;
}
