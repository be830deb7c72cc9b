// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(boolean fromTop, int offset) {
    public static VerticalAnchor aboveBottom(int offset) { return new VerticalAnchor(false, offset); }
    public static VerticalAnchor belowTop(int offset) { return new VerticalAnchor(true, offset); }
    public int resolveY(int minY, int maxY) { return fromTop ? maxY - offset : minY + offset; }
}
