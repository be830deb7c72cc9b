// Stand-in for Minecraft 1.21.1: a baked model part, named by the model it shapes.
package net.minecraft.client.model.geom;

public record ModelPart(String model) {}
