// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>(new Block(Block.Properties.of()));
	public static final Registry<Item> ITEM = new Registry<>(new Item(new Item.Properties()));
	public static final Registry<Fluid> FLUID = new Registry<>(null);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(null);
}
