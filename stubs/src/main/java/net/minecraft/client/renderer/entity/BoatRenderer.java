// Stand-in for Minecraft 1.21.1
package net.minecraft.client.renderer.entity;

import com.mojang.datafixers.util.*;
import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.vehicle.*;

public class BoatRenderer extends EntityRenderer<Boat> {
    private final Pair<ResourceLocation, ListModel<Boat>> vanilla;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chest) {
        super(context);
        vanilla = Pair.of(ResourceLocation.withDefaultNamespace("textures/entity/" + (chest ? "chest_boat" : "boat") + "/oak.png"),
                chest ? new ChestBoatModel(ChestBoatModel.createBodyModel().bakeRoot()) : new BoatModel(BoatModel.createBodyModel().bakeRoot()));
    }

    /**
     * Always oak, whatever the boat; the real renderer picks by type.
     */
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) { return vanilla; }
}
