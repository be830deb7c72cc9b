// Stand-in for Minecraft 1.21.1
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public abstract class ListModel<E extends Entity> {
    protected ListModel(ModelPart root) {}
}
