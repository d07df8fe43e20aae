/*
 * Moves a sweet farmland block's moisture one step per call, up when a source is near and down
 * otherwise; at 0 with nothing near, the block reverts through FarmlandChangesToRawProcedure.
 * Moisture is read from the given state but set on the block at the position.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class SweetRequiredMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		boolean found = false;
		// look for excessively sweet water or a required block within 4 blocks horizontally, on this level and one above
		for (int sx = -4; sx <= 4 && !found; sx++) {
			for (int sy = 0; sy <= 1 && !found; sy++) {
				for (int sz = -4; sz <= 4 && !found; sz++) {
					BlockPos _pos = BlockPos.containing(x + sx, y + sy, z + sz);
					// Both the block and its fluid's legacy block are checked against the tag.
					found = CpLibModBlocks.EXCESSIVELY_SWEET_WATER.get() == world.getBlockState(_pos).getBlock()
							|| world.getFluidState(_pos).createLegacyBlock().is(BlockTags.create(Identifier.parse("cp_lib:required_by_sweetfarmlands")))
							|| world.getBlockState(_pos).is(BlockTags.create(Identifier.parse("cp_lib:required_by_sweetfarmlands")));
				}
			}
		}
		// -1 marks a state with no integer moisture property.
		int moisture = getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip ? blockstate.getValue(_getip) : -1;
		// Found: 6 becomes 7 and 7 stays; not found: 3 becomes 2, while 0 falls to the revert
		// branch.
		if (found ? moisture <= 6 : moisture >= 1) {
			BlockPos _pos = BlockPos.containing(x, y, z);
			BlockState _bs = world.getBlockState(_pos);
			// The step is applied only if the current block's moisture property allows the new
			// value.
			if (_bs.getBlock().getStateDefinition().getProperty("moisture") instanceof IntegerProperty _ip && _ip.getPossibleValues().contains(moisture + (found ? 1 : -1)))
				world.setBlock(_pos, _bs.setValue(_ip, moisture + (found ? 1 : -1)), 3);
		} else if (!found && moisture == 0) {
			FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
		}
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name))
				return property;
		}
		return null;
	}
}
