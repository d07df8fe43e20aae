// Plain stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/** Vanilla content is not in the stand-in: only air, the registry's default entry. */
public class Blocks {
	public static final Block AIR = BuiltInRegistries.BLOCK.getValue(Identifier.parse("air"));
}
