// Stand-in for Minecraft 1.21.1
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public record LayerDefinition(String model) {
    public ModelPart bakeRoot() { return new ModelPart(model); }
}
