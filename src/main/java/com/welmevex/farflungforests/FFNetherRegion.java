/*
 * Turns each row of FFNetherData.POINTS into a climate entry for TerraBlender's Nether region.
 * addBiomes builds a biome key from the row's namespace and id, reads its temperature, humidity
 * and offset, and hands them to Region.addBiome with every other axis set to zero.
 */
package com.welmevex.farflungforests;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

/**
 * Adds the Nether biomes listed in {@link FFNetherData#POINTS} to
 * TerraBlender's Nether plane. Each biome registers a temperature+humidity
 * point with its offset; continentalness, erosion, depth and weirdness are
 * fixed at zero.
 */
public class FFNetherRegion extends Region {

    public FFNetherRegion(ResourceLocation name, int weight) {
        super(name, RegionType.NETHER, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry,
            Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // Built once and passed for continentalness, erosion, depth and weirdness alike, so only
        // temperature and humidity separate the biomes.
        Climate.Parameter zero = Climate.Parameter.point(0f);

        for (Object[] p : FFNetherData.POINTS) {
            ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME,
                    ResourceLocation.fromNamespaceAndPath(
                            (String) p[0], (String) p[1]));
            // The column order temperature, humidity, offset is fixed by the row layout; the
            // warped_forest row gives 0.0, 0.5 and 0.375. A non-numeric cell throws
            // ClassCastException here.
            float temperature = ((Number) p[2]).floatValue();
            float humidity = ((Number) p[3]).floatValue();
            float offset = ((Number) p[4]).floatValue();

            // Arguments follow addBiome's order: temperature, humidity, continentalness, erosion,
            // depth, weirdness, offset, key.
            addBiome(mapper,
                    Climate.Parameter.point(temperature),
                    Climate.Parameter.point(humidity),
                    zero, zero, zero, zero,
                    offset, key);
        }
    }
}
