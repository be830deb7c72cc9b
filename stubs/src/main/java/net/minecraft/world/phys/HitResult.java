// Stand-in for Minecraft 1.21.1: what a ray hit, and where.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record HitResult(Type getType, Vec3 getLocation, BlockPos getBlockPos) {
    public enum Type { MISS, BLOCK, ENTITY }
}
