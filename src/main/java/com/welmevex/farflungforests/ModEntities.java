/*
 * Registers the two boat entity types, a plain boat and a chest boat, each built from its
 * constructor reference when ENTITIES fires. Every wood shares these two types; ModBlocks gives
 * each wood its own FFBoatItem instead.
 */
package com.welmevex.farflungforests;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Registered entities: the boat and the chest boat. */
public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
        DeferredRegister.create(Registries.ENTITY_TYPE, "farflungforests");

    /**
     * sized sets the hitbox width and height in blocks; 1.375 by 0.5625 matches the vanilla boat.
     * clientTrackingRange is counted in chunks. The chest boat below uses the same values.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FFBoat>> BOAT = ENTITIES.register(
        "boat",
        () -> EntityType.Builder.of(FFBoat::new, MobCategory.MISC)
            .sized(1.375F, 0.5625F)
            .clientTrackingRange(10)
            .build("farflungforests:boat")
    );

    public static final DeferredHolder<EntityType<?>, EntityType<FFChestBoat>> CHEST_BOAT = ENTITIES.register(
        "chest_boat",
        () -> EntityType.Builder.of(FFChestBoat::new, MobCategory.MISC)
            .sized(1.375F, 0.5625F)
            .clientTrackingRange(10)
            .build("farflungforests:chest_boat")
    );

    private ModEntities() {}
}
