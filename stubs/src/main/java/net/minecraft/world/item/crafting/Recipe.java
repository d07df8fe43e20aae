// Plain stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.Level;

public interface Recipe<I> {
	RecipeType<?> getType();

	boolean matches(I input, Level level);
}
