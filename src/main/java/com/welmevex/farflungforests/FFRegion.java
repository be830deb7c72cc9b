package com.welmevex.farflungforests;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

/**
 * Adds the Far Flung Forests biomes into TerraBlender's Overworld plane by
 * replacing vanilla biomes and splitting each climate point across its bands.
 */
public class FFRegion extends Region {

    /**
     * Weight is passed through to TerraBlender as this region's share of the Overworld.
     */
    public FFRegion(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    // Bands narrower than this span (quantized climate units) are not split;
    // a single band biome is picked for them instead.
    private static final long MIN_SPLIT = 1500L;

    /**
     * Vanilla points whose biome is not replaced still pass through split and are emitted
     * unchanged.
     */
    @Override
    public void addBiomes(Registry<Biome> registry,
            Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {

        // Replace vanilla Overworld biomes with mod biomes, then split every
        // resulting point across its band list (see split).
        addModifiedVanillaOverworldBiomes(p -> split(p, mapper), builder -> {
            builder.replaceBiome(Biomes.JUNGLE,           ModBiomes.VIOLET_DEEP);
            builder.replaceBiome(Biomes.SPARSE_JUNGLE,    ModBiomes.EMBERSTRIPE_VELDT);
            builder.replaceBiome(Biomes.SAVANNA,          ModBiomes.EMBERSTRIPE_VELDT);
            builder.replaceBiome(Biomes.SAVANNA_PLATEAU,  ModBiomes.BARKGOLD_DEHESA);
            builder.replaceBiome(Biomes.FOREST,           ModBiomes.HOLLOWMERE);
            builder.replaceBiome(Biomes.DARK_FOREST,      ModBiomes.GLOAMWOOD_HOLLOW);
            builder.replaceBiome(Biomes.BIRCH_FOREST,     ModBiomes.SILVERBEECH_GLADE);
            builder.replaceBiome(Biomes.FLOWER_FOREST,    ModBiomes.LANTERNLEAF_GROVE);
            builder.replaceBiome(Biomes.BAMBOO_JUNGLE,    ModBiomes.KAURI_CATHEDRAL);
            builder.replaceBiome(Biomes.WINDSWEPT_SAVANNA,ModBiomes.SUNSCORCH_THICKET);
            builder.replaceBiome(Biomes.SWAMP,            ModBiomes.MIREWICK);
        });
    }

    /**
     * Split one climate point into one sub-point per {@link
     * FFBiomeData#BANDS} entry. The split runs along whichever of temperature,
     * humidity, erosion or weirdness has the widest span. Each sub-point
     * replaces only that axis with its slice and keeps every other coordinate,
     * so the slices together cover the original point. Points without bands
     * pass through unchanged.
     */
    private static void split(Pair<Climate.ParameterPoint, ResourceKey<Biome>> pair,
            Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> out) {

        List<ResourceKey<Biome>> bands = FFBiomeData.BANDS.get(pair.getSecond());
        if (bands == null) { out.accept(pair); return; }

        Climate.ParameterPoint p = pair.getFirst();
        int n = bands.size();

        // Pick the climate axis with the largest min..max span.
        Climate.Parameter[] axes = {
                p.temperature(), p.humidity(), p.erosion(), p.weirdness() };
        // Ties keep the earlier axis, so temperature wins over humidity, erosion and weirdness
        // when spans are equal.
        int axis = 0;
        for (int i = 1; i < axes.length; i++)
            if (axes[i].max() - axes[i].min() > axes[axis].max() - axes[axis].min()) axis = i;
        Climate.Parameter par = axes[axis];
        long width = par.max() - par.min();

        // Narrow points get one whole band instead of slices; for example, a span of 1000 with
        // three bands emits one point, not three.
        if (width < MIN_SPLIT) {
            // Too narrow to split: pick one band deterministically from a mix
            // of the point's bounds.
            long h = p.temperature().min() * 31 + p.humidity().min() * 17
                   + p.erosion().min() * 13 + p.weirdness().min() * 7
                   + p.continentalness().min() * 5 + p.continentalness().max() * 3
                   + p.temperature().max();
            // floorMod keeps the index in 0..n-1 even when the mix is negative. The same bounds
            // always give the same band, so generation repeats per seed. An empty band list makes
            // this divide by zero.
            out.accept(Pair.of(p, bands.get(Math.floorMod(h, n))));
            return;
        }

        for (int i = 0; i < n; i++) {
            // Integer slicing covers min..max with no gaps: each hi equals the next lo, and the
            // last hi is exactly max. Example: min 0, width 3000, n 3 gives 0..1000, 1000..2000,
            // 2000..3000.
            long lo = par.min() + width * i / n;
            long hi = par.min() + width * (i + 1) / n;
            Climate.Parameter slice = Climate.Parameter.span(
                    Climate.unquantizeCoord(lo), Climate.unquantizeCoord(hi));
            Climate.Parameter t = axis == 0 ? slice : p.temperature();
            Climate.Parameter hu = axis == 1 ? slice : p.humidity();
            Climate.Parameter er = axis == 2 ? slice : p.erosion();
            Climate.Parameter we = axis == 3 ? slice : p.weirdness();
            out.accept(Pair.of(new Climate.ParameterPoint(
                    t, hu, p.continentalness(), er, p.depth(), we, p.offset()), bands.get(i)));
        }
    }
}
