// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.material;

public record MapColor(int id) {
    public static final MapColor COLOR_PURPLE = new MapColor(1), COLOR_RED = new MapColor(2), SAND = new MapColor(3),
        COLOR_ORANGE = new MapColor(4), TERRACOTTA_YELLOW = new MapColor(5), COLOR_BROWN = new MapColor(6),
        TERRACOTTA_BROWN = new MapColor(7), TERRACOTTA_ORANGE = new MapColor(8), TERRACOTTA_RED = new MapColor(9),
        TERRACOTTA_WHITE = new MapColor(10), TERRACOTTA_PINK = new MapColor(11), COLOR_YELLOW = new MapColor(12),
        GOLD = new MapColor(13), CRIMSON_STEM = new MapColor(14), COLOR_GREEN = new MapColor(15), DIRT = new MapColor(16),
        COLOR_PINK = new MapColor(17);
}
