/*
 * Advances the crop standing on a farmland block, then decides whether the block turns into the
 * honeycomb moist variant or goes through the ordinary sweet moisting path. The block's registry
 * id is checked first. Then a 9×2×9 box around the block is searched for royal jelly fluid. A hit
 * swaps the block while keeping matching state properties; a miss hands the work to
 * SweetRequiredMoistingProcedure.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class SweetRequiredMoistingRoyalProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		boolean found = false;
		boolean nameOK = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double nameLocation = 0;
		double step = 0;

		// Crop growth runs before the id check, so it happens even when the block below is not a
		// farmland variant.
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)).is(BlockTags.create(Identifier.parse("cp_lib:crops")))) {
			CropGrowingProcedure.execute(world, x, y + 1, z, world.getBlockState(BlockPos.containing(x, y + 1, z)));
		}
		nameOK = (true);
		// Only blocks whose id contains "_farmland_moist" or "_farmland" are handled
		nameLocation = -520;
		nameLocation = BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString().indexOf("_farmland_moist", 0);

		// indexOf gives -1 when the text is absent, and an id string starts with its namespace and
		// a colon, so a match at index 0 cannot occur and <= 0 means not found.
		if (nameLocation <= 0) {
			nameLocation = BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString().indexOf("_farmland", 0);
			if (nameLocation <= 0) {
				nameOK = (false);
			}
		}

		if (nameOK) {
			found = false;
			// Offsets cover -4..+4 on x and z and 0..+1 on y, so a block at (10, 64, 10) is
			// checked over x 6..14, y 64..65, z 6..14.
			sx = -4;
			for (int index0 = 0; index0 < (int) (9); index0++) {
				sy = 0;
				for (int index1 = 0; index1 < (int) (2); index1++) {
					sz = -4;
					for (int index2 = 0; index2 < (int) (9); index2++) {
						// Each fluid is turned into its block form. The AIR test stops an empty
						// position from matching when the royal jelly id is unregistered, since
						// the block registry then returns air.
						if (BuiltInRegistries.BLOCK.getValue(Identifier.parse("the_bumblezone:royal_jelly_fluid_block")) == world
								.getFluidState(BlockPos.containing(x + sx, y + sy, z + sz)).createLegacyBlock().getBlock()
								&& (Blocks.AIR != world.getFluidState(BlockPos.containing(x + sx, y + sy, z + sz)).createLegacyBlock().getBlock())) {
							found = true;
							// This break leaves only the z loop, but found is never reset
							// afterwards.
							break;
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			if (found) {
				if (blockstate.getBlock() != CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.get()) {
					{
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockState _bs = CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.get().defaultBlockState();
						BlockState _bso = world.getBlockState(_bp);
						// Same-named properties are copied onto the new state, and any value the
						// new block rejects is skipped, leaving its default.
						for (Property<?> _propertyOldBlockState : _bso.getProperties()) {
							Property _propertyNewBlockState = _bs.getBlock().getStateDefinition().getProperty(_propertyOldBlockState.getName());
							if (_propertyNewBlockState != null && _bs.getValue(_propertyNewBlockState) != null)
								try {
									_bs = _bs.setValue(_propertyNewBlockState, _bso.getValue(_propertyOldBlockState));
								} catch (Exception e) {
								}
						}
						world.setBlock(_bp, _bs, 3);
					}
				}
			} else {
				SweetRequiredMoistingProcedure.execute(world, x, y, z, blockstate);
			}
		}
	}
}
