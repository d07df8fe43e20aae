/*
 * Scores how fast a crop at (x, y, z) should grow from the farmland around it. The score is 22,
 * plus 24 when the block below has moisture of at least 1 (otherwise minus 3), plus a
 * neighbourhood term. That term comes from every block tagged cp_lib:farmlands in the 3x3x3 cube
 * centred on the crop, which includes the block below. Results range from 19 to 100.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class GetGrowthSpeedProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		double dSpeed_moist = 0;
		double dSpeed_farmlandAround = 0;
		double Speed = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double farmland_count = 0;
		double farmland_moist_count = 0;
		// A block without a moisture property reads as -1 and counts as dry.
		if ((getPropertyByName(world.getBlockState(BlockPos.containing(x, y - 1, z)), "moisture") instanceof IntegerProperty moistureProperty
				? world.getBlockState(BlockPos.containing(x, y - 1, z)).getValue(moistureProperty)
				: -1) >= 1) {
			dSpeed_moist = 24;
		} else {
			dSpeed_moist = -3;
		}
		sx = -1;
		farmland_count = 0;
		farmland_moist_count = 0;
		for (int index0 = 0; index0 < (int) (3); index0++) {
			sy = -1;
			for (int index1 = 0; index1 < (int) (3); index1++) {
				sz = -1;
				for (int index2 = 0; index2 < (int) (3); index2++) {
					if (world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).is(BlockTags.create(Identifier.parse("cp_lib:farmlands")))) {
						if ((getPropertyByName(world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)), "moisture") instanceof IntegerProperty moistureProperty
								? world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getValue(moistureProperty)
								: -1) >= 1) {
							farmland_moist_count = farmland_moist_count + 1;
						} else {
							farmland_count = farmland_count + 1;
						}
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		// Moist tiles are worth 3 and dry tiles 1. At 18 or more tiles the term becomes 18 plus 2
		// per moist tile, capped at 54. Example: nine moist tiles give 27, so a crop on moist soil
		// scores 24 + 27 + 22 = 73.
		if (farmland_count + farmland_moist_count >= 18) {
			if (farmland_moist_count >= 18) {
				dSpeed_farmlandAround = 54;
			} else {
				dSpeed_farmlandAround = 18 + farmland_moist_count * 3 - farmland_moist_count;
			}
		} else {
			dSpeed_farmlandAround = farmland_count + farmland_moist_count * 3;
		}
		Speed = dSpeed_moist + dSpeed_farmlandAround + 22;
		return Speed;
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name))
				return property;
		}
		return null;
	}
}
