// Stand-in for Minecraft 1.21.1
package net.minecraft.world.phys;

public record HitResult(Type getType, Vec3 getLocation) {
    public enum Type { MISS, BLOCK, ENTITY }
}
