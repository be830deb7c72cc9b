// Stand-in for Minecraft 1.21.1
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.vehicle.*;

public class BoatModel extends ListModel<Boat> {
    public BoatModel(ModelPart root) { super(root); }
    /**
     * A named placeholder, not the library's boat mesh.
     */
    public static LayerDefinition createBodyModel() { return new LayerDefinition("boat"); }
}
