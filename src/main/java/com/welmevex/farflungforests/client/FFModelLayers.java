/*
 * Builds the model layer names shared by layer registration and boat rendering: one plain location
 * and one chest location per wood, both on layer "main".
 */
package com.welmevex.farflungforests.client;

import com.welmevex.farflungforests.FFWood;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * Model layer locations for the per-wood boat/chest-boat models.
 */
public final class FFModelLayers {
    private FFModelLayers() {}

    public static ModelLayerLocation boat(FFWood w) {
        // Example: a wood with id "x" gives farflungforests:boat/x on layer main. Each call
        // returns a new object that matches the others by value.
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("farflungforests",
            "boat/" + w.id), "main");
    }

    public static ModelLayerLocation chestBoat(FFWood w) {
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("farflungforests",
            "chest_boat/" + w.id), "main");
    }
}
