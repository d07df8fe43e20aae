/*
 * Advances the crop above a farmland block, then raises or lowers the block's moisture by one
 * depending on whether water is found nearby. A 9×2×9 box around the block is searched for a block
 * in the cp_lib:required_by_waterfarmlands tag, a waterlogged block, or a fluid whose block form
 * is in that tag. With water the moisture rises; without it the moisture falls, and farmland
 * already at 0 is handed to FarmlandChangesToRawProcedure. Properties are looked up by name
 * through getPropertyByName, so any block with an integer moisture property is handled.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class WaterRequiredMoistingProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
        double sx = 0.0;
        double sy = 0.0;
        double sz = 0.0;
        boolean found = false;
        if (world.getBlockState(BlockPos.containing(x, y + 1.0, z)).is(BlockTags.create(Identifier.parse("cp_lib:crops")))) {
            CropGrowingProcedure.execute(world, x, y + 1.0, z, world.getBlockState(BlockPos.containing(x, y + 1.0, z)));
        }
        found = false;
        sx = -4.0;
        // Offsets run from -4 to +4 on x and z and from 0 to +1 on y, relative to the farmland.
        for (int index0 = 0; index0 < 9; ++index0) {
            sy = 0.0;
            for (int index1 = 0; index1 < 2; ++index1) {
                sz = -4.0;
                for (int index2 = 0; index2 < 9; ++index2) {
                    // A tagged block counts at once. Otherwise the position counts only if it has
                    // a true boolean waterlogged property or its fluid's block form is tagged.
                    if (!world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).is(BlockTags.create(Identifier.parse("cp_lib:required_by_waterfarmlands")))) {
                        Property<?> waterloggedProperty = WaterRequiredMoistingProcedure.getPropertyByName(world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)), "waterlogged");
                        boolean waterlogged = waterloggedProperty instanceof BooleanProperty ? world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getValue((Property<Boolean>)waterloggedProperty) != false : false;
                        if (!waterlogged && !world.getFluidState(BlockPos.containing(x + sx, y + sy, z + sz)).createLegacyBlock().is(BlockTags.create(Identifier.parse("cp_lib:required_by_waterfarmlands")))) {
                            ++sz;
                            continue;
                        }
                        found = true;
                        // Both breaks leave only the z loop, so scanning goes on at other levels,
                        // but found is never set back to false.
                        break;
                    }
                    found = true;
                    break;
                }
                ++sy;
            }
            ++sx;
        }
        if (found) {
            Property<?> property = WaterRequiredMoistingProcedure.getPropertyByName(blockstate, "moisture");
            // A missing moisture property reads as -1, which passes the <= 6 test. The write below
            // then happens only if the block now in the world has an integer moisture property
            // allowing 0.
            int moisture = (property instanceof IntegerProperty) ? blockstate.getValue((Property<Integer>)property) : -1;
            if (moisture <= 6) {
                Property<?> moistureProperty = WaterRequiredMoistingProcedure.getPropertyByName(blockstate, "moisture");
                int currentMoisture = moistureProperty instanceof IntegerProperty ? blockstate.getValue((Property<Integer>)moistureProperty) : -1;
                // Example: moisture 6 gives 7, which is written only if 7 is among the property's
                // possible values; a block at 7 or above skips this branch.
                int newMoisture = currentMoisture + 1;
                BlockPos position = BlockPos.containing(x, y, z);
                // The new value is set on the state read from the world rather than on the passed
                // blockstate, so the live block's other properties are kept.
                BlockState state = world.getBlockState(position);
                Property<?> targetProperty = state.getBlock().getStateDefinition().getProperty("moisture");
                if (targetProperty instanceof IntegerProperty) {
                    IntegerProperty integerProperty = (IntegerProperty)targetProperty;
                    if (integerProperty.getPossibleValues().contains(newMoisture)) {
                        world.setBlock(position, (BlockState)state.setValue(integerProperty, newMoisture), 3);
                    }
                }
            }
        } else {
            Property<?> property = WaterRequiredMoistingProcedure.getPropertyByName(blockstate, "moisture");
            int moisture = (property instanceof IntegerProperty) ? blockstate.getValue((Property<Integer>)property) : -1;
            // Without water the moisture drops one level per call, so 3 becomes 2. Farmland
            // reverts only at exactly 0, so -1 (no moisture property) changes nothing.
            if (moisture >= 1) {
                Property<?> moistureProperty = WaterRequiredMoistingProcedure.getPropertyByName(blockstate, "moisture");
                int currentMoisture = moistureProperty instanceof IntegerProperty ? blockstate.getValue((Property<Integer>)moistureProperty) : -1;
                int newMoisture = currentMoisture - 1;
                BlockPos position = BlockPos.containing(x, y, z);
                BlockState state = world.getBlockState(position);
                Property<?> targetProperty = state.getBlock().getStateDefinition().getProperty("moisture");
                if (targetProperty instanceof IntegerProperty) {
                    IntegerProperty integerProperty = (IntegerProperty)targetProperty;
                    if (integerProperty.getPossibleValues().contains(newMoisture)) {
                        world.setBlock(position, (BlockState)state.setValue(integerProperty, newMoisture), 3);
                    }
                }
            } else {
                Property<?> moistureProperty = WaterRequiredMoistingProcedure.getPropertyByName(blockstate, "moisture");
                int currentMoisture = (moistureProperty instanceof IntegerProperty) ? blockstate.getValue((Property<Integer>)moistureProperty) : -1;
                if (currentMoisture == 0) {
                    FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
                }
            }
        }
    }

    /**
     * Linear search that returns the first property whose name matches exactly, or null. Callers'
     * instanceof checks treat null as absent.
     */
    private static Property<?> getPropertyByName(BlockState state, String name) {
        for (Property<?> property : state.getProperties()) {
            if (!property.getName().equals(name)) continue;
            return property;
        }
        return null;
    }
}
