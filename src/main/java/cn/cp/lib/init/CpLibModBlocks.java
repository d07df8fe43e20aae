/*
 * Declares the cp_lib block register with one holder per block. Each holder's constructor
 * reference runs only when registration reaches it, after CpLibMod attaches the register to the
 * mod bus. The string becomes the block's path under cp_lib.
 */
package cn.cp.lib.init;

import cn.cp.lib.block.DragonBreathBlock;
import cn.cp.lib.block.ExcessivelySweetWaterBlock;
import cn.cp.lib.block.HoneycombBlockFarmlandMoistSBlock;
import cn.cp.lib.block.ReactorCoreBlock;
import cn.cp.lib.block.ReinforcedReactorCoreBlock;
import cn.cp.lib.block.TileStonecutterBlock;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CpLibModBlocks {
	/**
	 * REGISTRY must stay above the holder fields, since static fields initialize in order and the
	 * register calls below would otherwise hit null.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(
			BuiltInRegistries.BLOCK, "cp_lib"
	);

	public static final DeferredHolder<Block, Block> TILE_STONECUTTER = REGISTRY.register("tile_stonecutter", TileStonecutterBlock::new);
	public static final DeferredHolder<Block, Block> REACTOR_CORE = REGISTRY.register("reactor_core", ReactorCoreBlock::new);
	public static final DeferredHolder<Block, Block> REINFORCED_REACTOR_CORE = REGISTRY.register("reinforced_reactor_core", ReinforcedReactorCoreBlock::new);
	/**
	 * FarmlandChangesToRawProcedure cuts this path at _farmland, so this block reverts to
	 * minecraft:honeycomb_block.
	 */
	public static final DeferredHolder<Block, Block> HONEYCOMB_BLOCK_FARMLAND_MOIST_S = REGISTRY.register("honeycomb_block_farmland_moist_s", HoneycombBlockFarmlandMoistSBlock::new);
	public static final DeferredHolder<Block, Block> DRAGON_BREATH = REGISTRY.register("dragon_breath", DragonBreathBlock::new);
	public static final DeferredHolder<Block, Block> EXCESSIVELY_SWEET_WATER = REGISTRY.register("excessively_sweet_water", ExcessivelySweetWaterBlock::new);
}
