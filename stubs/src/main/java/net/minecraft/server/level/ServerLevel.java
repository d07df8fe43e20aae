// Plain stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
	private final RecipeManager recipes = new RecipeManager();

	public ServerLevel(ResourceKey<Level> dimension) {
		super(dimension);
	}

	public ServerLevel getLevel() {
		return this;
	}

	public RecipeManager recipeAccess() {
		return recipes;
	}

	/**
	 * Sends nothing and returns 0, unlike Minecraft, which sends to players.
	 */
	public int sendParticles(Identifier type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		return 0;
	}
}
