/*
 * Decides whether an item stack must be refused at a block position: it is accepted only if it has
 * one of two cp_lib item tags and the block's slot 0 holds fewer than 64 items that are either air
 * or the same item.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;

public class CannotPutIntoStonecutterProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// && binds tighter than ||, so any one clause refuses; e.g. slot 0 holding 10 of a
		// different item gives true.
		return !(itemstack.is(ItemTags.create(Identifier.parse("cp_lib:embryo_materials")))) && !(itemstack.is(ItemTags.create(Identifier.parse("cp_lib:embryo_shards")))) || itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).getCount() >= 64 || !(itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() == itemstack.getItem() || itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().getItem() == Blocks.AIR.asItem());
	}

	/**
	 * Reads one slot through the block item capability; the side argument is null.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			ResourceHandler<ItemResource> itemHandler = ext.getCapability(Capabilities.Item.BLOCK, pos, null);
			if (itemHandler != null)
				return ItemUtil.getStack(itemHandler, slot);
		}
		// No capability yields EMPTY, whose count 0 and air item make the slot count as free.
		return ItemStack.EMPTY;
	}
}
