// Plain stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Blocks {
	public static final Block AIR = BuiltInRegistries.BLOCK.getValue(Identifier.parse("air"));
}
