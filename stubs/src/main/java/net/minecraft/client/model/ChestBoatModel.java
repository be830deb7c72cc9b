// Stand-in for Minecraft 1.21.1
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public class ChestBoatModel extends BoatModel {
    public ChestBoatModel(ModelPart root) { super(root); }
    public static LayerDefinition createBodyModel() { return new LayerDefinition("chest_boat"); }
}
