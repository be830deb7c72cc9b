// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType GLASS = new SoundType("glass");
}
