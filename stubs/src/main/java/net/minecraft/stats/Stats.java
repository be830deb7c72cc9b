// Stand-in for Minecraft 1.21.1: the statistic kinds the mod awards.
package net.minecraft.stats;

import net.minecraft.world.item.*;

public final class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>("used");

    private Stats() {}
}
