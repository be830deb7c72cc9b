// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level;

public final class ClipContext {
    public enum Fluid { NONE, ANY }
}
