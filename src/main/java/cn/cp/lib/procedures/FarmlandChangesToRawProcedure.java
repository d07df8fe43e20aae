/*
 * Reverts a farmland block to the vanilla block it was made from and places that block at the
 * given position.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class FarmlandChangesToRawProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		String path = "";
		double nameLocation = 0;
		// the raw block is minecraft: + the part of the farmland's path before "_farmland"
		path = BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).getPath();
		nameLocation = path.indexOf("_farmland", 0);
		// This skips both -1 (no _farmland) and 0 (the path starts with it, so the prefix would be
		// empty); honeycomb_block_farmland_moist_s cuts at 15, giving honeycomb_block.
		if (nameLocation > 0) {
			Identifier raw = Identifier.parse("minecraft:" + path.substring(0, (int) nameLocation));
			if (BuiltInRegistries.BLOCK.containsKey(raw))
				world.setBlock(BlockPos.containing(x, y, z), BuiltInRegistries.BLOCK.getValue(raw).defaultBlockState(), 3);
		}
	}
}
