// Stand-in for Minecraft 1.21.1: the vanilla biome keys the mod and the stand-in's TerraBlender name.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Biomes {
    public static final Set<ResourceKey<Biome>> VANILLA = new HashSet<>();
    public static final ResourceKey<Biome> PLAINS = key("plains"), MEADOW = key("meadow"), DESERT = key("desert"),
        SNOWY_PLAINS = key("snowy_plains"), TAIGA = key("taiga"), WINDSWEPT_HILLS = key("windswept_hills"),
        BEACH = key("beach"), STONY_SHORE = key("stony_shore"), RIVER = key("river"), STONY_PEAKS = key("stony_peaks"),
        FROZEN_PEAKS = key("frozen_peaks"), MANGROVE_SWAMP = key("mangrove_swamp"), LUKEWARM_OCEAN = key("lukewarm_ocean"),
        COLD_OCEAN = key("cold_ocean"), DEEP_OCEAN = key("deep_ocean"), OCEAN = key("ocean"), JUNGLE = key("jungle"),
        SPARSE_JUNGLE = key("sparse_jungle"), BAMBOO_JUNGLE = key("bamboo_jungle"), SAVANNA = key("savanna"),
        SAVANNA_PLATEAU = key("savanna_plateau"), WINDSWEPT_SAVANNA = key("windswept_savanna"), FOREST = key("forest"),
        DARK_FOREST = key("dark_forest"), BIRCH_FOREST = key("birch_forest"), FLOWER_FOREST = key("flower_forest"),
        SWAMP = key("swamp"), NETHER_WASTES = key("nether_wastes"), SOUL_SAND_VALLEY = key("soul_sand_valley"),
        CRIMSON_FOREST = key("crimson_forest"), WARPED_FOREST = key("warped_forest"), BASALT_DELTAS = key("basalt_deltas");

    private static ResourceKey<Biome> key(String name) {
        ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name));
        VANILLA.add(key);
        return key;
    }

    private Biomes() {}
}
