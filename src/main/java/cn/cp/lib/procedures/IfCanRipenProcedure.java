/*
 * Decides whether an embryo shard item has a compatible, not-yet-ripe crop in a line of blocks
 * beside a position. The item id picks a block tag, and the direction picks which 16 blocks to
 * scan at the same height. The method returns true if any scanned block is in that tag and has age
 * 6 or less.
 */
package cn.cp.lib.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class IfCanRipenProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Direction direction, ItemStack itemstack) {
		if (direction == null)
			return false;
		boolean HasCompatibleCrop = false;
		String objectTag = "";
		double sx = 0;
		double setX = 0;
		double setZ = 0;
		double sz = 0;
		double xRepeat = 0;
		double zRepeat = 0;
		double nameLocation = 0;
		HasCompatibleCrop = false;
		// substring(7, …) drops the first seven characters, the length of "cp_lib:". For example,
		// cp_lib:nether_embryo_shard gives index 13 and the tag cp_lib:crop_dimension_nether.
		nameLocation = BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().indexOf("_embryo_shard", 0);
		if (nameLocation > 0) {
			objectTag = "cp_lib:crop_dimension_" + BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString().substring(7, (int) nameLocation);
		}
		setX = 0;
		setX = 0;
		xRepeat = 1;
		zRepeat = 1;
		// East scans x+16 down to x+1, west x-1 to x-16, south z+16 to z+1 and north z-1 to z-16;
		// up or down checks only the position itself.
		if (direction == Direction.EAST) {
			setX = 16;
			xRepeat = 16;
		} else if (direction == Direction.WEST) {
			setX = -1;
			xRepeat = 16;
		} else if (direction == Direction.SOUTH) {
			setZ = 16;
			zRepeat = 16;
		} else if (direction == Direction.NORTH) {
			setZ = -1;
			zRepeat = 16;
		}
		sx = setX;
		for (int index0 = 0; index0 < (int) (xRepeat); index0++) {
			sz = setZ;
			for (int index1 = 0; index1 < (int) (zRepeat); index1++) {
				// A block with no age property reads as -1 and so passes the age test.
				if (world.getBlockState(BlockPos.containing(x + sx, y, z + sz)).is(BlockTags.create(Identifier.parse((objectTag).toLowerCase(Locale.ENGLISH))))
						&& ((getPropertyByName(world.getBlockState(BlockPos.containing(x + sx, y, z + sz)), "age") instanceof IntegerProperty ageProperty
								? world.getBlockState(BlockPos.containing(x + sx, y, z + sz)).getValue(ageProperty)
								: -1) <= 6)) {
					HasCompatibleCrop = true;
					// This leaves only the inner loop, but the flag is never reset, so the result
					// stays true.
					break;
				}
				sz = sz - 1;
			}
			sx = sx - 1;
		}
		return HasCompatibleCrop;
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name))
				return property;
		}
		return null;
	}
}
