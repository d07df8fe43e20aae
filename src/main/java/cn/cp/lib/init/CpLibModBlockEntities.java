/*
 * Declares the block entity types for the tile stonecutter and the two reactor cores under the
 * cp_lib namespace, then exposes an item capability for each one. Types are created lazily through
 * the deferred register, so the blocks they bind to are only read when registration runs. The
 * capability handler resolves those same holders later, during capability registration.
 */
package cn.cp.lib.init;

import cn.cp.lib.block.entity.ReactorCoreBlockEntity;
import cn.cp.lib.block.entity.ReinforcedReactorCoreBlockEntity;
import cn.cp.lib.block.entity.TileStonecutterBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

@EventBusSubscriber
public class CpLibModBlockEntities {
    /**
     * Collects every block entity type under the cp_lib namespace; the holders below only resolve
     * once this register has run.
     */
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(
            BuiltInRegistries.BLOCK_ENTITY_TYPE, "cp_lib"
    );
    /**
     * Each holder pairs a registry name with the block from CpLibModBlocks whose placement creates
     * this block entity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TileStonecutterBlockEntity>> TILE_STONECUTTER = register(
            "tile_stonecutter",
            CpLibModBlocks.TILE_STONECUTTER,
            TileStonecutterBlockEntity::new
    );
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReactorCoreBlockEntity>> REACTOR_CORE = register(
            "reactor_core",
            CpLibModBlocks.REACTOR_CORE,
            ReactorCoreBlockEntity::new
    );
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReinforcedReactorCoreBlockEntity>> REINFORCED_REACTOR_CORE = register(
            "reinforced_reactor_core",
            CpLibModBlocks.REINFORCED_REACTOR_CORE,
            ReinforcedReactorCoreBlockEntity::new
    );


    /**
     * The lambda defers block.get() until the registry fires, so the block holder must be
     * registered before block entity types are built. Calling get() eagerly here would fail during
     * class loading.
     */
    private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
        return REGISTRY.register(registryname, () -> new BlockEntityType<>(
                supplier, block.get()));
    }

    /**
     * Each of the three types gets the same handler: item access wraps the block entity together
     * with the queried side in a WorldlyContainerWrapper. Per-side slot rules therefore come from
     * the block entity itself, and this only compiles while each one is a worldly container.
     */
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent e) {
        e.registerBlockEntity(Capabilities.Item.BLOCK, TILE_STONECUTTER.get(), (blockEntity,context) ->
                new WorldlyContainerWrapper(blockEntity,context));

        e.registerBlockEntity(Capabilities.Item.BLOCK, REACTOR_CORE.get(), (blockEntity,context) ->
                new WorldlyContainerWrapper(blockEntity, context));
        e.registerBlockEntity(Capabilities.Item.BLOCK, REINFORCED_REACTOR_CORE.get(), (blockEntity,context) ->
                new WorldlyContainerWrapper(blockEntity, context));
    }
}
