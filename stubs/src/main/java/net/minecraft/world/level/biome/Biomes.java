// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Biomes {
    public static final Set<ResourceKey<Biome>> VANILLA = new HashSet<>();
    public static final ResourceKey<Biome> JUNGLE = key("jungle"), SPARSE_JUNGLE = key("sparse_jungle"),
        BAMBOO_JUNGLE = key("bamboo_jungle"), SAVANNA = key("savanna"), SAVANNA_PLATEAU = key("savanna_plateau"),
        WINDSWEPT_SAVANNA = key("windswept_savanna"), FOREST = key("forest"), DARK_FOREST = key("dark_forest"),
        BIRCH_FOREST = key("birch_forest"), FLOWER_FOREST = key("flower_forest"), SWAMP = key("swamp");

    static {
        // Only the biome keys named in this class exist here, while Minecraft defines many more.
        for (String id : ("plains meadow desert snowy_plains taiga windswept_hills beach stony_shore river stony_peaks frozen_peaks "
                + "mangrove_swamp lukewarm_ocean cold_ocean deep_ocean ocean nether_wastes soul_sand_valley crimson_forest "
                + "warped_forest basalt_deltas").split(" ")) key(id);
    }

    private static ResourceKey<Biome> key(String name) {
        ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name));
        VANILLA.add(key);
        return key;
    }
}
