/*
 * Advances a crop's age by one on a random roll whose odds depend on the moisture of the block
 * directly beneath it and on how much farmland, moist or dry, fills the 3x3x3 cube around it. The
 * current age comes from the state passed in, while the block is re-read from the world before
 * writing. Ages up to 14 qualify, so at most age 15 is written, and only where the age property
 * allows it.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.configuration.CropariumConfigConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class AdvancedCropGrowingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double Speed = 0;
		double sx = 0;
		double sy = 0;
		double dSpeed_farmlandAround = 0;
		double sz = 0;
		double farmland_moist_count = 0;
		double farmland_count = 0;
		double dSpeed_moist = 0;
		double chance = 0;
		if ((getPropertyByName(blockstate, "age") instanceof IntegerProperty 
			_getip
			? blockstate.getValue(_getip) : -1) <= 14) {
			// Moisture of 1 or more below adds 24 to the speed; a dry block, or one without a
			// moisture property, subtracts 3.
			if ((getPropertyByName(world.getBlockState(BlockPos.containing(x, y - 1, z)), "moisture") instanceof IntegerProperty 
				_getip
				? world.getBlockState(BlockPos.containing(x, y - 1, z)).getValue(_getip) : -1) >= 1) {
				dSpeed_moist = 24;
			} else {
				dSpeed_moist = -3;
			}
			sx = -1;
			farmland_count = 0;
			farmland_moist_count = 0;
			// count dry and moist farmland in the 3x3x3 area around the crop
			for (int index0 = 0; index0 < 3; index0++) {
				sy = -1;
				for (int index1 = 0; index1 < 3; index1++) {
					sz = -1;
					for (int index2 = 0; index2 < 3; index2++) {
						if (world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).is(BlockTags.create(Identifier.parse("cp_lib:farmlands")))) {
							if ((getPropertyByName(world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)), "moisture") instanceof IntegerProperty 
								_getip
								? world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getValue(_getip) : -1) >= 1) {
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
			// Scores at most 18 tagged cells, moist ones first, each moist cell worth 3 and each
			// dry one worth 1: 10 moist and 10 dry give 10*3+8 = 38, 18 or more moist give the cap
			// of 54, and 5 dry with 4 moist give 17.
			if (farmland_count + farmland_moist_count >= 18) {
				if (farmland_moist_count >= 18) {
					dSpeed_farmlandAround = 54;
				} else {
					dSpeed_farmlandAround = farmland_moist_count * 3 + 18 - farmland_moist_count;
				}
			} else {
				dSpeed_farmlandAround = farmland_count + farmland_moist_count * 3;
			}
			Speed = dSpeed_moist + dSpeed_farmlandAround + 22;
			// Speed runs from 19 to 100; at 100 the chance is 1-(0.2)^2 = 0.96, while at 19 it
			// falls below zero because 20/19 > 1, so the crop never grows.
			chance = 1 - Math.pow(20 / Speed, 2);
			// The configured factor, floored at 1, scales the odds by 10/factor: a factor of 10
			// keeps them and 20 halves them.
			if (Math.random() < chance * (10 / Math.max(((Double) CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.get()), 1))) {
				{
					int _value = (int) ((getPropertyByName(blockstate, "age") instanceof IntegerProperty 
						_getip
						? blockstate.getValue(_getip) : -1) + 1);
					BlockPos _pos = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_pos);
					// The new age is written only if the property allows that value, so a crop
					// already at its top age is left as it is.
					if (_bs.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _ip && _ip.getPossibleValues().contains(_value))
						world.setBlock(_pos, _bs.setValue(_ip, _value), 3);
				}
			}
		}
	}

	/**
	 * Linear search for a property by name, returning null when the state has none; callers turn
	 * that null into -1 through the failed instanceof.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
