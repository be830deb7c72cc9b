package com.welmevex.farflungforests;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Config options for the mod's biome weights and tree density.
 */
public final class Config {
    /**
     * Built once in the static block; the fields above it stay unset until that block runs.
     */
    public static final ModConfigSpec SPEC;

    /** Overworld region weight: how often the mod's biomes appear against other TerraBlender regions. */
    public static final ModConfigSpec.IntValue REGION_WEIGHT;
    /** Nether region weight: the mod's Nether biomes' share against other TerraBlender Nether regions. */
    public static final ModConfigSpec.IntValue NETHER_REGION_WEIGHT;
    /**
     * Tree density, from 0.1 to 1.0; below 1.0 thins forests. Only affects newly generated chunks.
     */
    public static final ModConfigSpec.DoubleValue TREE_DENSITY;

    static {
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();
        // Range 1 to 40 with default 6; the in-game text compares it with the usual weight of 10.
        REGION_WEIGHT = b.comment(
                "How often the Far Flung Forests biomes appear compared with other TerraBlender biome regions.",
                "Vanilla and most biome mods use about 10. Higher = more of these biomes. Needs a world restart to take effect.")
                .defineInRange("regionWeight", 6, 1, 40);
        // Minimum is 1, so these Nether biomes cannot be switched off through config.
        NETHER_REGION_WEIGHT = b.comment(
                "How often the Far Flung Forests Nether biomes appear compared with other TerraBlender Nether regions.",
                "Vanilla uses 10. Higher = more of these biomes, 0 is not allowed (to switch them off, remove the mod from a new world). Needs a world restart to take effect.")
                .defineInRange("netherRegionWeight", 6, 1, 40);
        // Clamped to 0.1 to 1.0 with default 0.6, below full density.
        TREE_DENSITY = b.comment(
                "How many of the Far Flung Forests trees actually grow, from 0.1 (sparse) to 1.0 (thickest).",
                "Lower it if forests feel too crowded or your game lags. Only affects newly generated chunks.")
                .defineInRange("treeDensity", 0.6, 0.1, 1.0);
        SPEC = b.build();
    }

    private Config() {}
}
