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
import net.minecraft.world.level.levelgen.VerticalAnchor;

/**
 * Surface rules for the Nether side of the mod. One rule per biome in
 * {@link FFNetherData#SURFACE}, keyed by
 * {@code ResourceKey.create(BIOME, farflungforests:<id>)}.
 *
 * Rules are disjoint biome predicates, so their order does not matter.
 */
public final class FFNetherSurfaceRules {

    /**
     * Builds one combined rule; throws IllegalStateException if any table block id is unknown.
     */
    public static SurfaceRules.RuleSource make() {
        List<SurfaceRules.RuleSource> sources = new ArrayList<>();
        for (String[] s : FFNetherData.SURFACE) {
            ResourceKey<Biome> biome = ResourceKey.create(Registries.BIOME,
                    ResourceLocation.fromNamespaceAndPath("farflungforests", s[0]));
            sources.add(ground(biome, block(s[1]), block(s[2])));
        }
        // Each biome rule is guarded by isBiome, so at most one rule applies per column and order
        // within the sequence has no effect.
        SurfaceRules.RuleSource all = SurfaceRules.sequence(sources.toArray(new SurfaceRules.RuleSource[0]));

        // Only paint between 5 blocks above the bottom and 5 blocks below the top,
        // leaving the bedrock floor and ceiling alone.
        return SurfaceRules.ifTrue(
                SurfaceRules.yBlockCheck(VerticalAnchor.aboveBottom(5), 0),
                SurfaceRules.ifTrue(
                        SurfaceRules.not(SurfaceRules.yBlockCheck(VerticalAnchor.belowTop(5), 0)),
                        all));
    }

    /**
     * Both a null and an air result are rejected, because an unknown id may come back as air
     * rather than null.
     */
    private static Block block(String id) {
        Block b = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
        if (b == null || b == Blocks.AIR) {
            throw new IllegalStateException("Far Flung Forests: unknown block in Nether surface table: " + id);
        }
        return b;
    }

    /** Top block on the floor where not under water, soil otherwise and under the floor. */
    private static SurfaceRules.RuleSource ground(ResourceKey<Biome> biome, Block top, Block soil) {
        SurfaceRules.RuleSource topRule = SurfaceRules.state(top.defaultBlockState());
        SurfaceRules.RuleSource soilRule = SurfaceRules.state(soil.defaultBlockState());
        // Inside the floor branch the water check comes first, so dry floor gets the top block and
        // only floor under water falls through to soil.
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

    private FFNetherSurfaceRules() {}
}
