// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public abstract class ListModel<E extends Entity> {
    private final ModelPart root;

    protected ListModel(ModelPart root) { this.root = root; }

    public ModelPart root() { return root; }
}
