/*
 * Lets an entity ripen a crop by one age step with an embryo shard whose item id matches one of
 * the crop's dimension tags. The main hand is tried first, and the off hand only when the main
 * hand does not match. A match swings that hand, takes one item from it for a survival player,
 * raises the crop's age, and on a server level sends composter particles.
 */
package cn.cp.lib.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class CropRipeningProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// Without an entity there are no hands to read, so nothing happens.
		if (entity == null)
			return;
		double nameLocation = 0;
		String objectTag = "";
		String mainHandItem = "";
		String offHandItem = "";
		boolean hasCompatible = false;
		hasCompatible = false;
		// A non-living entity reads as an empty stack, whose id does not contain the shard suffix.
		mainHandItem = BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()).toString();
		offHandItem = BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem()).toString();
		nameLocation = -1;
		// the part of the shard id between "cp_lib:" and "_embryo_shard" names the crop_dimension tag
		nameLocation = mainHandItem.indexOf("_embryo_shard", 0);
		if (nameLocation > 0) {
			// Skips the first seven characters, the length of "cp_lib:", so an id such as
			// cp_lib:nether_embryo_shard yields the tag cp_lib:crop_dimension_nether.
			objectTag = "cp_lib:crop_dimension_" + mainHandItem.substring(7, (int) nameLocation);
			if (blockstate.is(BlockTags.create(Identifier.parse(objectTag.toLowerCase(Locale.ENGLISH))))) {
				hasCompatible = true;
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				// Only survival mode consumes the shard; every other game mode keeps it.
				if (entity instanceof Player _player && _player.gameMode() == GameType.SURVIVAL)
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
		}
		// Reached only when the main hand did not match, so at most one shard is used per call.
		if (!hasCompatible) {
			nameLocation = offHandItem.indexOf("_embryo_shard", 0);
			if (nameLocation > 0) {
				objectTag = "cp_lib:crop_dimension_" + offHandItem.substring(7, (int) nameLocation);
				if (blockstate.is(BlockTags.create(Identifier.parse(objectTag.toLowerCase(Locale.ENGLISH))))) {
					hasCompatible = true;
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.OFF_HAND, true);
					if (entity instanceof Player _player && _player.gameMode() == GameType.SURVIVAL)
						(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
			}
		}
		if (hasCompatible) {
			{
				// The new age is the passed state's age plus one, applied to the block re-read at
				// the position, and only if the age property allows that value.
				int _value = (int) ((getPropertyByName(blockstate, "age") instanceof IntegerProperty 
					_getip
					? blockstate.getValue(_getip) : -1) + 1);
				BlockPos _pos = BlockPos.containing(x, y, z);
				BlockState _bs = world.getBlockState(_pos);
				if (_bs.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _ip && _ip.getPossibleValues().contains(_value))
					world.setBlock(_pos, _bs.setValue(_ip, _value), 3);
			}
			// Particles are sent only from a server level: 10 composter particles just above the
			// block's centre.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.COMPOSTER, x + 0.5, y + 0.4, z + 0.5, 10, 0.2, 0.2, 0.2, 0.1);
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
