// Stand-in for TerraBlender, with hand-made vanilla Overworld points
package terrablender.api;

import java.util.*;
import java.util.function.*;
import com.mojang.datafixers.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.biome.Climate.Parameter;

public abstract class Region {
    /** Sample vanilla Overworld points: biome, then temperature, humidity, continentalness, erosion and weirdness spans. */
    private static final String VANILLA_OVERWORLD = "forest -.15 .2 -.35 .1 -.11 .03 .05 .45 -.4 0; forest .2 .3 .1 .2 .03 .3 .05 .15 0 .1; "
            + "plains -.45 -.15 -.1 .2 -.11 .55 .45 .55 -.05 .05; plains .2 .55 -1 -.35 .03 .3 .05 .45 0 .2; "
            + "ocean -.15 .2 -1 1 -.45 -.19 -1 1 -1 1; deep_ocean -.15 .2 -1 1 -1 -.45 -1 1 -1 1; "
            + "cold_ocean -.45 -.15 -1 1 -.45 -.19 -1 1 -1 1; lukewarm_ocean .2 .55 -1 1 -.45 -.19 -1 1 -1 1; "
            + "jungle .55 1 .3 1 .03 .3 .05 .45 -1 0; sparse_jungle .55 1 .1 .3 .03 .3 .05 .45 -1 0; "
            + "bamboo_jungle .55 1 .3 1 .03 .3 .05 .45 0 .1; savanna .55 1 -1 -.1 .03 .3 .05 .45 -1 1; "
            + "savanna_plateau .55 1 -1 -.1 .3 1 -.38 -.22 -1 1; windswept_savanna .55 .65 -.1 0 .3 .35 .45 .55 .4 .5; "
            + "dark_forest -.15 .2 .3 1 .03 .3 .05 .45 -.4 0; birch_forest .2 .55 .1 .3 .03 .3 .05 .45 -.4 0; "
            + "flower_forest -.15 .2 -1 -.35 .03 .3 .05 .45 -1 -.4; swamp -.45 .55 -1 1 -.11 .55 .55 1 -1 1; "
            + "mangrove_swamp .55 1 -1 1 -.11 .55 .55 1 -1 1; meadow -.45 .2 -1 .1 .3 1 -.78 -.38 -1 -.05; "
            + "desert .55 1 -1 -.35 -.11 .03 .05 .45 0 1; snowy_plains -1 -.45 -1 -.1 -.11 .55 .05 .45 -1 1; "
            + "taiga -.45 -.15 .1 1 -.11 .55 .05 .45 -1 1; windswept_hills -1 -.15 -1 .1 .3 1 .45 .55 .4 1; "
            + "beach -.45 .55 -1 1 -.19 -.11 -.22 1 -1 1; stony_shore -1 1 -1 1 -.19 -.11 -1 -.38 -.05 .05; "
            + "river -.45 1 -1 1 -.19 .55 -1 .55 -.05 .05; stony_peaks .2 1 -1 1 .3 1 -1 -.78 -1 -.4; "
            + "frozen_peaks -1 -.15 -1 .1 .3 1 -1 -.78 .4 .5";

    private final ResourceLocation name;
    private final RegionType type;
    private final int weight;

    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public ResourceLocation getName() { return name; }
    public RegionType getType() { return type; }
    public int getWeight() { return weight; }
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {}

    protected void addBiome(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Parameter temperature,
            Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness,
            float offset, ResourceKey<Biome> biome) {
        mapper.accept(Pair.of(new Climate.ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness,
                Climate.quantizeCoord(offset)), biome));
    }

    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper,
            Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onModify.accept(builder);
        for (String row : VANILLA_OVERWORLD.split("; ")) {
            String[] f = row.split(" ");
            Parameter[] p = new Parameter[5];
            for (int i = 0; i < 5; i++) p[i] = Parameter.span(Float.parseFloat(f[1 + 2 * i]), Float.parseFloat(f[2 + 2 * i]));
            ResourceKey<Biome> biome = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(f[0]));
            // Every sample point gets depth 0 and offset 0, and only the listed biomes appear;
            // TerraBlender uses the full vanilla Overworld builder, which also emits points at
            // other depths and cave biomes.
            mapper.accept(Pair.of(new Climate.ParameterPoint(p[0], p[1], p[2], p[3], Parameter.point(0), p[4], 0L), builder.replacements.getOrDefault(biome, biome)));
        }
    }

    public static class ModifiedVanillaOverworldBuilder {
        private final Map<ResourceKey<Biome>, ResourceKey<Biome>> replacements = new HashMap<>();

        public void replaceBiome(ResourceKey<Biome> original, ResourceKey<Biome> replacement) { replacements.put(original, replacement); }
    }
}
