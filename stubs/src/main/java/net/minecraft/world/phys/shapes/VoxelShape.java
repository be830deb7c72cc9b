// Stand-in for Minecraft 1.21.1: a block shape, here one box in block units.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.*;

public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public double min(Direction.Axis axis) { return axis == Direction.Axis.X ? minX : axis == Direction.Axis.Y ? minY : minZ; }

    public double max(Direction.Axis axis) { return axis == Direction.Axis.X ? maxX : axis == Direction.Axis.Y ? maxY : maxZ; }
}
