// Plain stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final GameType gameMode;

	public Player(Level level, GameType gameMode) {
		super(level);
		this.gameMode = gameMode;
	}

	public GameType gameMode() {
		return gameMode;
	}

	public Inventory getInventory() {
		return inventory;
	}
}
