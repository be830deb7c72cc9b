package com.welmevex.farflungforests;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;

/**
 * Surface rules for the mod's overworld biomes: a top block and soil per
 * biome, partly coded here and partly taken from {@link FFBiomeData#SURFACE}.
 */
public final class FFSurfaceRules {

    /**
     * Coded biomes come first in the sequence; since every rule is guarded by its biome, this
     * changes nothing unless a biome appears in both places.
     */
    public static SurfaceRules.RuleSource make() {
        List<SurfaceRules.RuleSource> sources = new ArrayList<>();

        // The ten biomes with coded palettes (ModBiomes).
        sources.add(ground(ModBiomes.VIOLET_DEEP,        ModBlocks.RAINFOREST_LOAM.get(), Blocks.DIRT));
        sources.add(ground(ModBiomes.EMBERSTRIPE_VELDT,  ModBlocks.EMBER_TURF.get(),      ModBlocks.LATERITE.get()));
        sources.add(ground(ModBiomes.HOLLOWMERE,         ModBlocks.LEAF_MOULD.get(),      Blocks.DIRT));
        sources.add(ground(ModBiomes.BARKGOLD_DEHESA,    ModBlocks.DEHESA_TURF.get(),     ModBlocks.TERRA_ROSSA.get()));
        sources.add(ground(ModBiomes.GLOAMWOOD_HOLLOW,   ModBlocks.GLOAM_HUMUS.get(),     Blocks.DIRT));
        sources.add(ground(ModBiomes.SILVERBEECH_GLADE,  ModBlocks.BEECH_MAST.get(),      Blocks.DIRT));
        sources.add(ground(ModBiomes.LANTERNLEAF_GROVE,  ModBlocks.GINKGO_LITTER.get(),   Blocks.DIRT));
        sources.add(ground(ModBiomes.KAURI_CATHEDRAL,    ModBlocks.KAURI_DUFF.get(),      Blocks.DIRT));
        sources.add(ground(ModBiomes.SUNSCORCH_THICKET,  ModBlocks.TERRA_ROSSA.get(),     ModBlocks.LATERITE.get()));
        sources.add(ground(ModBiomes.MIREWICK,           ModBlocks.MIRE_PEAT.get(),       Blocks.DIRT));

        // The remaining biomes from the surface table; "floor" rows use the
        // floor rule, all others the ground rule.
        // Disjoint biome() conditions never overlap, so order here is free.
        for (String[] s : FFBiomeData.SURFACE) {
            ResourceKey<Biome> biome = ResourceKey.create(Registries.BIOME,
                    ResourceLocation.fromNamespaceAndPath("farflungforests", s[0]));
            Block top = block(s[1]);
            Block soil = block(s[2]);
            // Rows are {id, top, soil, mode}; any mode other than the exact string "floor" falls
            // to the ground rule.
            sources.add("floor".equals(s[3]) ? floor(biome, top, soil) : ground(biome, top, soil));
        }

        return SurfaceRules.sequence(sources.toArray(new SurfaceRules.RuleSource[0]));
    }

    private static Block block(String id) {
        Block b = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
        // Rejects both null and air, because an unknown id may resolve to air rather than null.
        if (b == null || b == Blocks.AIR) {
            throw new IllegalStateException("Far Flung Forests: unknown block in surface table: " + id);
        }
        return b;
    }

    private static SurfaceRules.RuleSource ground(ResourceKey<Biome> biome, Block top, Block soil) {
        SurfaceRules.RuleSource topRule = SurfaceRules.state(top.defaultBlockState());
        SurfaceRules.RuleSource soilRule = SurfaceRules.state(soil.defaultBlockState());
        // Within the floor branch, the top block applies only where the water check passes; floor
        // under water falls through to soil.
        return SurfaceRules.ifTrue(
                SurfaceRules.isBiome(biome),
                SurfaceRules.sequence(
                        // top block on the floor, soil if under water
                        SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR,
                                SurfaceRules.sequence(
                                        SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(-1, 0), topRule),
                                        soilRule)),
                        // soil below the floor
                        SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, soilRule)));
    }

    /** Like ground, but the top block goes on every floor without a water check. */
    private static SurfaceRules.RuleSource floor(ResourceKey<Biome> biome, Block top, Block soil) {
        // With no water check, even submerged floor gets the top block.
        return SurfaceRules.ifTrue(
                SurfaceRules.isBiome(biome),
                SurfaceRules.sequence(
                        SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR,
                                SurfaceRules.state(top.defaultBlockState())),
                        SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR,
                                SurfaceRules.state(soil.defaultBlockState()))));
    }

    private FFSurfaceRules() {}
}
