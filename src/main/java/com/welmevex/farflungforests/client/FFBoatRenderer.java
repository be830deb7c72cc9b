/*
 * Renders the mod's boats and chest boats by giving each wood its own texture and baked model,
 * built once in the constructor. The game creates one instance per chest flag, so an instance
 * holds either only plain-boat or only chest-boat models. At render time the boat's wood selects
 * the pair. The layers baked here are the ones FFClient registers under the same FFModelLayers
 * names.
 */
package com.welmevex.farflungforests.client;

import com.welmevex.farflungforests.FFBoat;
import com.welmevex.farflungforests.FFChestBoat;
import com.welmevex.farflungforests.FFWood;
import com.mojang.datafixers.util.Pair;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * {@link BoatRenderer} with a per-wood texture and model layer: {@link FFBoat} and
 * {@link FFChestBoat} get the model and texture of their wood, other boats fall back
 * to the vanilla lookup.
 */
public class FFBoatRenderer extends BoatRenderer {
    /**
     * The constructor fills this for every FFWood constant, so a lookup by any wood finds an
     * entry.
     */
    private final Map<FFWood, Pair<ResourceLocation, ListModel<Boat>>> models =
        new EnumMap<>(FFWood.class);

    @SuppressWarnings("unchecked")
    public FFBoatRenderer(EntityRendererProvider.Context ctx, boolean chest) {
        super(ctx, chest);
        for (FFWood w : FFWood.values()) {
            // Example: with chest true and a wood whose id is "x", this gives
            // farflungforests:textures/entity/chest_boat/x.png.
            var texture = ResourceLocation.fromNamespaceAndPath("farflungforests",
                "textures/entity/" + (chest ? "chest_boat/" : "boat/") + w.id + ".png");
            // The chest flag picks the chest_boat or boat layer so that the baked part fits the
            // model class built on the next line.
            ModelPart part = ctx.bakeLayer(chest ? FFModelLayers.chestBoat(w) : FFModelLayers.boat(w));
            ListModel<Boat> model = chest ? new ChestBoatModel(part) : new BoatModel(part);
            models.put(w, Pair.of(texture, model));
        }
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        // Plain and chest boats are checked separately because both carry a wood. A renderer built
        // without the chest flag would return plain models even for an FFChestBoat, so each entity
        // type must be registered with the matching flag.
        if (boat instanceof FFBoat ffBoat) return models.get(ffBoat.wood());
        if (boat instanceof FFChestBoat ffChestBoat) return models.get(ffChestBoat.wood());
        // Boats of any other class use the vanilla per-type lookup.
        return super.getModelWithLocation(boat);
    }
}
