/*
 * Runs a tick for an end farmland block. First it lets a tagged crop above grow through
 * CropGrowingProcedure, then it scans nearby for a moisture source. A source raises the block's
 * moisture by one while it is 6 or less; no source lowers it by one, and farmland already at 0 is
 * passed to FarmlandChangesToRawProcedure. Portal particles appear above a block that was moist
 * when the call began.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class EndRequiredMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		// The crop above grows before moisture changes, so its odds use the moisture currently
		// stored in the world.
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)).is(BlockTags.create(Identifier.parse("cp_lib:crops")))) {
			CropGrowingProcedure.execute(world, x, y + 1, z, world.getBlockState(BlockPos.containing(x, y + 1, z)));
		}
		found = false;
		sx = -4;
		// look for dragon breath or a required block within 4 blocks horizontally, on this level and one above
		for (int index0 = 0; index0 < 9; index0++) {
			sy = 0;
			for (int index1 = 0; index1 < 2; index1++) {
				sz = -4;
				for (int index2 = 0; index2 < 9; index2++) {
					if (CpLibModBlocks.DRAGON_BREATH.get() == world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getBlock()
							|| world.getFluidState(BlockPos.containing(x + sx, y + sy, z + sz)).createLegacyBlock().is(BlockTags.create(Identifier.parse("cp_lib:required_by_end_farmlands")))
							|| world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).is(BlockTags.create(Identifier.parse("cp_lib:required_by_end_farmlands")))) {
						found = true;
						// break leaves only the innermost loop, but found is never reset to false,
						// so the outcome is the same as stopping the whole scan.
						break;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		if (found) {
			// Moisture of 6 or less rises by one, and the write happens only if the property
			// allows the new value.
			if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty 
				_getip
				? blockstate.getValue(_getip) : -1) <= 6) {
				{
					int _value = (int) ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty 
						_getip
						? blockstate.getValue(_getip) : -1) + 1);
					BlockPos _pos = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_pos);
					if (_bs.getBlock().getStateDefinition().getProperty("moisture") instanceof IntegerProperty _ip && _ip.getPossibleValues().contains(_value))
						world.setBlock(_pos, _bs.setValue(_ip, _value), 3);
				}
			}
		} else {
			// Without a source, moisture of 1 or more drops by one, while exactly 0 sends the
			// block to the raw-farmland change. A missing property reads as -1 and matches neither
			// branch.
			if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty 
				_getip
				? blockstate.getValue(_getip) : -1) >= 1) {
				{
					int _value = (int) ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty 
						_getip
						? blockstate.getValue(_getip) : -1) - 1);
					BlockPos _pos = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_pos);
					if (_bs.getBlock().getStateDefinition().getProperty("moisture") instanceof IntegerProperty _ip && _ip.getPossibleValues().contains(_value))
						world.setBlock(_pos, _bs.setValue(_ip, _value), 3);
				}
			} else if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty 
				_getip
				? blockstate.getValue(_getip) : -1) == 0) {
				FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
			}
		}
		// Reads the state passed in, so the particles reflect moisture before this call's change:
		// a block dropping from 1 to 0 still shows them once.
		if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty 
			_getip
			? blockstate.getValue(_getip) : -1) >= 1) {
			// Four bursts of 4 portal particles each, two at each of two opposite corners, 16 in
			// all, sent only from a server level.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x + 0.2, y + 1, z + 0.8, 4, 0, 0, 0, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x + 0.2, y + 1, z + 0.8, 4, 0, 0, 0, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x + 0.8, y + 1, z + 0.2, 4, 0, 0, 0, 0.1);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.PORTAL, x + 0.8, y + 1, z + 0.2, 4, 0, 0, 0, 0.1);
		}
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.getProperties()) {
			if (property.getName().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
