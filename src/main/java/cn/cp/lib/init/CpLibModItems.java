/*
 * Declares the cp_lib item register and its holders. Every entry but the wet sponge chunk is a
 * plain Item made by the private helper, while the wet sponge chunk uses WetSpongeChunkItem so
 * that using it runs a procedure. No item is created until registration runs on the mod bus.
 */
package cn.cp.lib.init;

import cn.cp.lib.item.WetSpongeChunkItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CpLibModItems {
	/**
	 * Declared before the holders because static fields initialize top to bottom and each register
	 * call needs this register to exist.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(
			BuiltInRegistries.ITEM, "cp_lib"
	);

	public static final DeferredHolder<Item, Item> OVERWORLD_EMBRYO_SHARD = register("overworld_embryo_shard");
	public static final DeferredHolder<Item, Item> NETHER_EMBRYO_SHARD = register("nether_embryo_shard");
	public static final DeferredHolder<Item, Item> END_EMBRYO_SHARD = register("end_embryo_shard");
	public static final DeferredHolder<Item, Item> SWEET_EMBRYO_SHARD = register("sweet_embryo_shard");
	public static final DeferredHolder<Item, Item> TOUGH_EMBRYO_SHARD = register("tough_embryo_shard");
	public static final DeferredHolder<Item, Item> BIOMASS_EMBRYO_SHARD = register("biomass_embryo_shard");
	public static final DeferredHolder<Item, Item> AETHER_EMBRYO_SHARD = register("aether_embryo_shard");
	public static final DeferredHolder<Item, Item> MARINE_EMBRYO_SHARD = register("marine_embryo_shard");
	public static final DeferredHolder<Item, Item> SPONGE_CHUNK = register("sponge_chunk");
	/**
	 * Registered directly since the helper can only produce a plain Item.
	 */
	public static final DeferredHolder<Item, Item> WET_SPONGE_CHUNK = REGISTRY.register("wet_sponge_chunk", () -> new WetSpongeChunkItem(new Item.Properties()));
	public static final DeferredHolder<Item, Item> CONDENSED_DRAGON_BREATH = register("condensed_dragon_breath");
	public static final DeferredHolder<Item, Item> HONEY_CREAM = register("honey_cream");
	public static final DeferredHolder<Item, Item> OBSIDIAN_SHARDS = register("obsidian_shards");
	public static final DeferredHolder<Item, Item> CRYING_OBSIDIAN_SHARDS = register("crying_obsidian_shards");

	/**
	 * Queues a supplier that builds a new default Item under registryname in the cp_lib namespace
	 * and returns its holder, which stays unbound until registration.
	 */
	private static DeferredHolder<Item, Item> register(String registryname) {
		return REGISTRY.register(registryname, () -> new Item(new Item.Properties()));
	}
}
