// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.Level;

public interface Recipe<I> {
	RecipeType<?> getType();

	boolean matches(I input, Level level);
}
