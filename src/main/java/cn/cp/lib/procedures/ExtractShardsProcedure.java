/*
 * Maps a material item to the embryo shard made from it by checking the item's material tags in a
 * fixed order, returning an air stack when none match.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModItems;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ExtractShardsProcedure {
	public static ItemStack execute(ItemStack materials) {
		// Starts as an air stack, which is also what is returned for air input or for a material
		// in none of the tags.
		ItemStack result = ItemStack.EMPTY;
		result = new ItemStack(Blocks.AIR).copy();
		if (materials.getItem() != Blocks.AIR.asItem()) {
			// The first matching tag wins, so an item in several material tags gets the shard
			// listed earliest: overworld first, then nether, end, sweet, tough, biomass, aether
			// and marine.
			if (materials.is(ItemTags.create(Identifier.parse("cp_lib:embryo_material_overworld"))))
				result = new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get()).copy();
			else if (materials.is(ItemTags.create(Identifier.parse("cp_lib:embryo_material_nether"))))
				result = new ItemStack(CpLibModItems.NETHER_EMBRYO_SHARD.get()).copy();
			else if (materials.is(ItemTags.create(Identifier.parse("cp_lib:embryo_material_end"))))
				result = new ItemStack(CpLibModItems.END_EMBRYO_SHARD.get()).copy();
			else if (materials.is(ItemTags.create(Identifier.parse("cp_lib:embryo_material_sweet"))))
				result = new ItemStack(CpLibModItems.SWEET_EMBRYO_SHARD.get()).copy();
			else if (materials.is(ItemTags.create(Identifier.parse("cp_lib:embryo_material_tough"))))
				result = new ItemStack(CpLibModItems.TOUGH_EMBRYO_SHARD.get()).copy();
			else if (materials.is(ItemTags.create(Identifier.parse("cp_lib:embryo_material_biomass"))))
				result = new ItemStack(CpLibModItems.BIOMASS_EMBRYO_SHARD.get()).copy();
			else if (materials.is(ItemTags.create(Identifier.parse("cp_lib:embryo_material_aether"))))
				result = new ItemStack(CpLibModItems.AETHER_EMBRYO_SHARD.get()).copy();
			else if (materials.is(ItemTags.create(Identifier.parse("cp_lib:embryo_material_marine"))))
				result = new ItemStack(CpLibModItems.MARINE_EMBRYO_SHARD.get()).copy();
		}
		return result;
	}
}
