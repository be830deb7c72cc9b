// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.material;

public record MapColor(int id) {
    public static final MapColor COLOR_PURPLE = c(1), COLOR_RED = c(2), SAND = c(3),
        COLOR_ORANGE = c(4), TERRACOTTA_YELLOW = c(5), COLOR_BROWN = c(6),
        TERRACOTTA_BROWN = c(7), TERRACOTTA_ORANGE = c(8), TERRACOTTA_RED = c(9),
        TERRACOTTA_WHITE = c(10), TERRACOTTA_PINK = c(11), COLOR_YELLOW = c(12),
        GOLD = c(13), CRIMSON_STEM = c(14), COLOR_GREEN = c(15), DIRT = c(16),
        COLOR_PINK = c(17);

    private static MapColor c(int id) { return new MapColor(id); }
}
