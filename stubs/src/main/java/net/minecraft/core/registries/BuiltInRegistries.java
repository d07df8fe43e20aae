// Plain stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class BuiltInRegistries {
	/**
	 * Starts with just a default block, unlike the game's full vanilla registry.
	 */
	public static final Registry<Block> BLOCK = new Registry<>("block", new Block(Block.Properties.of()));
	public static final Registry<Item> ITEM = new Registry<>("item", new Item(new Item.Properties()));
	public static final Registry<Fluid> FLUID = new Registry<>("fluid", null);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("block_entity_type", null);
}
