// Plain stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public class ParticleTypes {
	/**
	 * Holds a bare identifier, unlike Minecraft, where these are particle type objects.
	 */
	public static final Identifier COMPOSTER = Identifier.parse("composter");
	public static final Identifier PORTAL = Identifier.parse("portal");
}
