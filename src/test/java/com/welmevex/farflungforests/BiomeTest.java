/*
 * Checks the biome points the mod's TerraBlender regions emit after TestMod.load. Vanilla forest
 * points must be replaced, points of biomes with bands cut into contiguous slices along one axis,
 * other points passed through unchanged, and nether points must follow FFNetherData row by row. It
 * also runs the registered surface rules against hand-built contexts and checks every emitted key
 * names a known biome.
 */
package com.welmevex.farflungforests;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.Climate.Parameter;
import net.minecraft.world.level.biome.Climate.ParameterPoint;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.core.registries.Registries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;
import terrablender.api.SurfaceRuleManager.RuleCategory;

class BiomeTest {
    @BeforeAll
    static void load() { TestMod.load(); }

    static List<Pair<ParameterPoint, ResourceKey<Biome>>> emitted(RegionType type) {
        List<Pair<ParameterPoint, ResourceKey<Biome>>> out = new ArrayList<>();
        // Regions append their points in order to one list, so the assertions that compare lists
        // or index into them depend on that emission order.
        Regions.get(type).forEach(r -> r.addBiomes(RegistryDataLoader.BIOMES, out::add));
        return out;
    }

    static ParameterPoint pt(float... v) {
        // The ten floats are min/max pairs for temperature, humidity, continentalness, erosion and
        // weirdness; depth and offset are fixed at 0. For example the wide forest point spans
        // humidity -0.35..0.1 (0.45), wider than temperature 0.35, erosion 0.4 or weirdness 0.4,
        // so it is split along humidity.
        return new ParameterPoint(Parameter.span(v[0], v[1]), Parameter.span(v[2], v[3]), Parameter.span(v[4], v[5]),
                Parameter.span(v[6], v[7]), Parameter.point(0F), Parameter.span(v[8], v[9]), 0L);
    }

    static Parameter[] axes(ParameterPoint p) {
        // Ordered differently from pt: index 2 is erosion and 3 weirdness, with continentalness
        // and depth at 4 and 5; the axis argument of assertSplit indexes this array.
        return new Parameter[] {p.temperature(), p.humidity(), p.erosion(), p.weirdness(), p.continentalness(), p.depth()};
    }

    /** The emitted slices of parent along axis (0 t, 1 h, 2 e, 3 w): other axes kept, bands in order, min..max covered. */
    static void assertSplit(ParameterPoint parent, int axis, ResourceKey<Biome> parentBiome) {
        List<ResourceKey<Biome>> bands = FFBiomeData.BANDS.get(parentBiome);
        // A slice is any overworld entry equal to the parent on the five other axes and on offset;
        // with axis 1 a slice may differ only in humidity.
        List<Pair<ParameterPoint, ResourceKey<Biome>>> slices = emitted(RegionType.OVERWORLD).stream().filter(e -> {
            for (int i = 0; i < 6; i++)
                if (i != axis && !axes(e.getFirst())[i].equals(axes(parent)[i])) return false;
            return e.getFirst().offset() == parent.offset();
        }).toList();
        // The slices must carry exactly the band biomes in the band list's order, so a missing,
        // extra or reordered slice fails here.
        assertEquals(bands, slices.stream().map(Pair::getSecond).toList());
        long lo = axes(parent)[axis].min();
        // The first slice must start at the parent's min and each later one at the previous
        // slice's max, so gaps or overlaps fail.
        for (Pair<ParameterPoint, ResourceKey<Biome>> s : slices) {
            Parameter p = axes(s.getFirst())[axis];
            assertEquals(lo, p.min(), "slice lo of " + s.getSecond().location());
            lo = p.max();
        }
        assertEquals(axes(parent)[axis].max(), lo, "last slice hi");
    }

    @Test
    void overworldRegionReplacesAndSplitsVanillaPoints() {
        List<Pair<ParameterPoint, ResourceKey<Biome>>> all = emitted(RegionType.OVERWORLD);
        assertTrue(all.stream().noneMatch(p -> p.getSecond().equals(Biomes.FOREST)));
        // wide forest point: humidity is its widest axis, 8 hollowmere bands
        assertSplit(pt(-0.15F, 0.2F, -0.35F, 0.1F, -0.11F, 0.03F, 0.05F, 0.45F, -0.4F, 0F), 1, ModBiomes.HOLLOWMERE);
        // narrow forest point: kept whole, one hollowmere band
        ParameterPoint narrow = pt(0.2F, 0.3F, 0.1F, 0.2F, 0.03F, 0.3F, 0.05F, 0.15F, 0F, 0.1F);
        // The narrow point must appear exactly once, unsplit, and name one of hollowmere's bands.
        List<ResourceKey<Biome>> got = all.stream().filter(p -> p.getFirst().equals(narrow)).map(Pair::getSecond).toList();
        assertEquals(1, got.size());
        assertTrue(FFBiomeData.BANDS.get(ModBiomes.HOLLOWMERE).contains(got.get(0)), got.toString());
        // plains is not replaced but has bands: split along humidity
        assertSplit(pt(0.2F, 0.55F, -1F, -0.35F, 0.03F, 0.3F, 0.05F, 0.45F, 0F, 0.2F), 1, vanilla("plains"));
        // ocean has no bands: unchanged
        ParameterPoint ocean = pt(-0.15F, 0.2F, -1F, 1F, -0.45F, -0.19F, -1F, 1F, -1F, 1F);
        assertEquals(List.of(vanilla("ocean")),
                all.stream().filter(p -> p.getFirst().equals(ocean)).map(Pair::getSecond).toList());
    }

    @Test
    void netherRegionEmitsItsPoints() {
        List<Pair<ParameterPoint, ResourceKey<Biome>>> all = emitted(RegionType.NETHER);
        // Entry i is checked against row i: row[0] and row[1] give the key's namespace and path,
        // row[2] and row[3] single-point temperature and humidity, row[4] the offset.
        assertEquals(15, all.size());
        for (int i = 0; i < 15; i++) {
            Object[] row = FFNetherData.POINTS.get(i);
            ParameterPoint p = all.get(i).getFirst();
            assertEquals(ResourceLocation.fromNamespaceAndPath((String) row[0], (String) row[1]), all.get(i).getSecond().location());
            assertEquals(Parameter.point((Float) row[2]), p.temperature());
            assertEquals(Parameter.point((Float) row[3]), p.humidity());
            assertEquals(Climate.quantizeCoord((Float) row[4]), p.offset());
        }
        // quantizeCoord scales by 10000, so 3750 is an offset of 0.375 for the fourth point.
        assertEquals(3750L, all.get(3).getFirst().offset());
    }

    static Block paint(RuleCategory c, String biome, int y, boolean floor, boolean under, boolean water, int minY, int maxY) {
        // Uses the rule set registered under the mod's id; tryApply gives null when no rule
        // matches, and the helper passes that on as null.
        var s = SurfaceRuleManager.getRules(c).get("farflungforests").tryApply(new SurfaceRules.Context(
                ResourceKey.create(Registries.BIOME, ResourceLocation.parse(biome)), y, floor, under, water, minY, maxY));
        return s == null ? null : s.getBlock();
    }

    @Test
    void surfaceRulesPaintTheBiomes() {
        RuleCategory o = RuleCategory.OVERWORLD, n = RuleCategory.NETHER;
        // In violet_deep a dry floor at y 70 gets loam, the same floor with the water flag gets
        // dirt, and a block under the floor gets dirt.
        assertSame(ModBlocks.RAINFOREST_LOAM.get(), paint(o, "farflungforests:violet_deep", 70, true, false, false, -64, 319));
        assertSame(Blocks.DIRT, paint(o, "farflungforests:violet_deep", 70, true, false, true, -64, 319));
        assertSame(Blocks.DIRT, paint(o, "farflungforests:violet_deep", 68, false, true, false, -64, 319));
        assertSame(ModBlocks.PEARL_SAND.get(), paint(o, "farflungforests:pearlstrand", 60, true, false, true, -64, 319));
        assertNull(paint(o, "minecraft:plains", 70, true, false, false, -64, 319));
        // With bounds 0..127, a cinder_barrens floor at 64 gets slag crust while floors at 2 and
        // 125, near either bound, get nothing.
        assertSame(ModBlocks.SLAG_CRUST.get(), paint(n, "farflungforests:cinder_barrens", 64, true, false, false, 0, 127));
        assertNull(paint(n, "farflungforests:cinder_barrens", 2, true, false, false, 0, 127));
        assertNull(paint(n, "farflungforests:cinder_barrens", 125, true, false, false, 0, 127));
    }

    /**
     * Plains' first point spans -0.45..-0.15 in temperature and -0.1..0.2 in humidity, both 0.3
     * wide and wider than erosion or weirdness, so the tie must go to temperature, axis 0;
     * continentalness, though wider, is not a split axis.
     */
    @Test
    void splitRules() {
        // plains' first point ties temperature and humidity (3000 each): split along temperature
        assertSplit(pt(-0.45F, -0.15F, -0.1F, 0.2F, -0.11F, 0.55F, 0.45F, 0.55F, -0.05F, 0.05F), 0, vanilla("plains"));
        // the narrow-point band choice repeats, so every run emits the same list
        assertEquals(emitted(RegionType.OVERWORLD), emitted(RegionType.OVERWORLD));
    }

    @Test
    void everyEmittedKeyHasABiome() {
        List<Pair<ParameterPoint, ResourceKey<Biome>>> all = emitted(RegionType.OVERWORLD);
        // emitted returns a new ArrayList, so the nether points can be appended to it.
        all.addAll(emitted(RegionType.NETHER));
        for (Pair<ParameterPoint, ResourceKey<Biome>> p : all)
            assertTrue(RegistryDataLoader.biomeExists(p.getSecond()), p.getSecond().location().toString());
        // A made-up key must be reported missing, so the loop above cannot pass merely because
        // biomeExists accepts anything.
        assertFalse(RegistryDataLoader.biomeExists(ResourceKey.create(Registries.BIOME,
                ResourceLocation.fromNamespaceAndPath("farflungforests", "nowhere"))));
    }

    private static ResourceKey<Biome> vanilla(String path) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(path));
    }
}
