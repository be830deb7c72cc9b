/*
 * Registers a standing-sign and a hanging-sign block entity type under the mod id, each valid only
 * for the blocks listed in the matching ModBlocks collection.
 */
package com.welmevex.farflungforests;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    /**
     * Entries take effect only once TYPES is registered on the mod event bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, FarFlungForests.MODID);

    /**
     * The supplier runs at registration time, so every holder in SIGN_BLOCKS must be resolvable by
     * then; build(null) supplies no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FFSigns.SignEntity>> SIGN =
            TYPES.register("sign", () -> BlockEntityType.Builder.of(FFSigns.SignEntity::new,
                    ModBlocks.SIGN_BLOCKS.stream().map(s -> s.get()).toArray(Block[]::new)).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FFSigns.HangingEntity>> HANGING_SIGN =
            TYPES.register("hanging_sign", () -> BlockEntityType.Builder.of(FFSigns.HangingEntity::new,
                    ModBlocks.HANGING_SIGN_BLOCKS.stream().map(s -> s.get()).toArray(Block[]::new)).build(null));

    private ModBlockEntities() {}
}
