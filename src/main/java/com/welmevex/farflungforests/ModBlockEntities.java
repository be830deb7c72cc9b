package com.welmevex.farflungforests;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, FarFlungForests.MODID);

    /**
     * The supplier runs only when the block-entity registry fires, after the sign blocks exist.
     * The null argument stands in for a datafixer type.
     */
    public static final RegistryObject<BlockEntityType<FFSigns.SignEntity>> SIGN =
            TYPES.register("sign", () -> BlockEntityType.Builder.m_155273_(FFSigns.SignEntity::new,
                    ModBlocks.SIGN_BLOCKS.stream().map(RegistryObject::get).toArray(Block[]::new)).m_58966_(null));

    /**
     * This gathers only the hanging sign blocks. Any hanging sign block left out of that list will
     * not get this block entity.
     */
    public static final RegistryObject<BlockEntityType<FFSigns.HangingEntity>> HANGING_SIGN =
            TYPES.register("hanging_sign", () -> BlockEntityType.Builder.m_155273_(FFSigns.HangingEntity::new,
                    ModBlocks.HANGING_SIGN_BLOCKS.stream().map(RegistryObject::get).toArray(Block[]::new)).m_58966_(null));

    private ModBlockEntities() {}
}
