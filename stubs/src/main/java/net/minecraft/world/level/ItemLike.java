// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}
