package com.welmevex.farflungforests;

import java.util.List;

/**
 * Reference data for the Nether biomes: the climate point each one occupies,
 * and the surface palette of the mod's own Nether biomes.
 *
 * Points carry only temperature, humidity and offset; continentalness,
 * erosion, depth and weirdness are fixed at zero by {@link FFNetherRegion}.
 */
public final class FFNetherData {

    /** {namespace, id, temperature, humidity, offset}. */
    public static final List<Object[]> POINTS = List.of(
            new Object[]{"minecraft",     "nether_wastes",        0.0F,   0.0F,   0.0F},
            new Object[]{"minecraft",     "soul_sand_valley",     0.0F,  -0.5F,   0.0F},
            new Object[]{"minecraft",     "crimson_forest",       0.4F,   0.0F,   0.0F},
            new Object[]{"minecraft",     "warped_forest",        0.0F,   0.5F,   0.375F},
            new Object[]{"minecraft",     "basalt_deltas",       -0.5F,   0.0F,   0.175F},
            new Object[]{"farflungforests", "cinder_barrens",     -0.22F, -0.18F, 0.0F},
            new Object[]{"farflungforests", "fumarole_flats",      0.2F,   0.22F, 0.0F},
            new Object[]{"farflungforests", "glimmerhollow",       0.22F, -0.22F, 0.0F},
            new Object[]{"farflungforests", "magmafall_terraces", -0.25F,  0.25F, 0.0F},
            new Object[]{"farflungforests", "sootfall_drift",     -0.3F,  -0.5F,  0.0F},
            new Object[]{"farflungforests", "wailing_reach",       0.3F,  -0.5F,  0.0F},
            new Object[]{"farflungforests", "bleached_ossuary",    0.0F,  -0.3F,  0.0F},
            new Object[]{"farflungforests", "rustwood_thicket",    0.5F,   0.3F,  0.0F},
            new Object[]{"farflungforests", "mistcap_weald",       0.0F,   0.62F, 0.1F},
            new Object[]{"farflungforests", "blackglass_needles", -0.55F, -0.3F,  0.1F}
    );

    /**
     * {id, top block, soil block} — top caps the floor, soil lies under it.
     * Order is irrelevant (disjoint biome predicates). Vanilla biomes are not
     * listed; their surface is left to vanilla's rules.
     */
    public static final List<String[]> SURFACE = List.of(
            new String[]{"cinder_barrens",       "farflungforests:slag_crust",    "minecraft:netherrack"},
            new String[]{"fumarole_flats",       "farflungforests:fumarole_crust","minecraft:netherrack"},
            new String[]{"glimmerhollow",        "farflungforests:gleamrock",     "minecraft:netherrack"},
            new String[]{"magmafall_terraces",   "farflungforests:cinder_scale",  "minecraft:netherrack"},
            new String[]{"sootfall_drift",       "farflungforests:soot_marl",     "minecraft:soul_soil"},
            new String[]{"wailing_reach",        "minecraft:soul_sand",           "minecraft:soul_soil"},
            new String[]{"bleached_ossuary",     "farflungforests:bone_scree",    "minecraft:soul_soil"},
            new String[]{"rustwood_thicket",     "farflungforests:rust_nylium",   "minecraft:netherrack"},
            new String[]{"mistcap_weald",        "farflungforests:mist_nylium",   "minecraft:netherrack"},
            new String[]{"blackglass_needles",   "minecraft:blackstone",          "minecraft:basalt"}
    );

    /**
     * Static tables only; never instantiated. POINTS rows are read positionally by FFNetherRegion,
     * so columns must stay in the order namespace, id, temperature, humidity, offset, with floats
     * in the last three. SURFACE ids are resolved under the farflungforests namespace only, so
     * vanilla rows cannot be added there. Each id needs a biome of that key, and both block ids
     * must resolve to a registered non-air block, or building the surface rules throws at startup.
     */
    private FFNetherData() {}
}
