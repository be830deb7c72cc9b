// Stand-in for TerraBlender: a region of biomes with its weight; vanilla Overworld points come from a short hand-made list.
package terrablender.api;

import java.util.*;
import java.util.function.*;
import com.mojang.datafixers.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.biome.Climate.Parameter;

public abstract class Region {
    static final List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> VANILLA_OVERWORLD = List.of(
            v(Biomes.FOREST, -0.15F, 0.2F, -0.35F, 0.1F, -0.11F, 0.03F, 0.05F, 0.45F, -0.4F, 0.0F),
            v(Biomes.FOREST, 0.2F, 0.3F, 0.1F, 0.2F, 0.03F, 0.3F, 0.05F, 0.15F, 0.0F, 0.1F),
            v(Biomes.PLAINS, -0.45F, -0.15F, -0.1F, 0.2F, -0.11F, 0.55F, 0.45F, 0.55F, -0.05F, 0.05F),
            v(Biomes.PLAINS, 0.2F, 0.55F, -1.0F, -0.35F, 0.03F, 0.3F, 0.05F, 0.45F, 0.0F, 0.2F),
            v(Biomes.OCEAN, -0.15F, 0.2F, -1.0F, 1.0F, -0.455F, -0.19F, -1.0F, 1.0F, -1.0F, 1.0F),
            v(Biomes.DEEP_OCEAN, -0.15F, 0.2F, -1.0F, 1.0F, -1.05F, -0.455F, -1.0F, 1.0F, -1.0F, 1.0F),
            v(Biomes.COLD_OCEAN, -0.45F, -0.15F, -1.0F, 1.0F, -0.455F, -0.19F, -1.0F, 1.0F, -1.0F, 1.0F),
            v(Biomes.LUKEWARM_OCEAN, 0.2F, 0.55F, -1.0F, 1.0F, -0.455F, -0.19F, -1.0F, 1.0F, -1.0F, 1.0F),
            v(Biomes.JUNGLE, 0.55F, 1.0F, 0.3F, 1.0F, 0.03F, 0.3F, 0.05F, 0.45F, -1.0F, 0.0F),
            v(Biomes.SPARSE_JUNGLE, 0.55F, 1.0F, 0.1F, 0.3F, 0.03F, 0.3F, 0.05F, 0.45F, -1.0F, 0.0F),
            v(Biomes.BAMBOO_JUNGLE, 0.55F, 1.0F, 0.3F, 1.0F, 0.03F, 0.3F, 0.05F, 0.45F, 0.0F, 0.1F),
            v(Biomes.SAVANNA, 0.55F, 1.0F, -1.0F, -0.1F, 0.03F, 0.3F, 0.05F, 0.45F, -1.0F, 1.0F),
            v(Biomes.SAVANNA_PLATEAU, 0.55F, 1.0F, -1.0F, -0.1F, 0.3F, 1.0F, -0.375F, -0.2225F, -1.0F, 1.0F),
            v(Biomes.WINDSWEPT_SAVANNA, 0.55F, 0.65F, -0.1F, 0.0F, 0.3F, 0.35F, 0.45F, 0.55F, 0.4F, 0.5F),
            v(Biomes.DARK_FOREST, -0.15F, 0.2F, 0.3F, 1.0F, 0.03F, 0.3F, 0.05F, 0.45F, -0.4F, 0.0F),
            v(Biomes.BIRCH_FOREST, 0.2F, 0.55F, 0.1F, 0.3F, 0.03F, 0.3F, 0.05F, 0.45F, -0.4F, 0.0F),
            v(Biomes.FLOWER_FOREST, -0.15F, 0.2F, -1.0F, -0.35F, 0.03F, 0.3F, 0.05F, 0.45F, -1.0F, -0.4F),
            v(Biomes.SWAMP, -0.45F, 0.55F, -1.0F, 1.0F, -0.11F, 0.55F, 0.55F, 1.0F, -1.0F, 1.0F),
            v(Biomes.MANGROVE_SWAMP, 0.55F, 1.0F, -1.0F, 1.0F, -0.11F, 0.55F, 0.55F, 1.0F, -1.0F, 1.0F),
            v(Biomes.MEADOW, -0.45F, 0.2F, -1.0F, 0.1F, 0.3F, 1.0F, -0.78F, -0.375F, -1.0F, -0.05F),
            v(Biomes.DESERT, 0.55F, 1.0F, -1.0F, -0.35F, -0.11F, 0.03F, 0.05F, 0.45F, 0.0F, 1.0F),
            v(Biomes.SNOWY_PLAINS, -1.0F, -0.45F, -1.0F, -0.1F, -0.11F, 0.55F, 0.05F, 0.45F, -1.0F, 1.0F),
            v(Biomes.TAIGA, -0.45F, -0.15F, 0.1F, 1.0F, -0.11F, 0.55F, 0.05F, 0.45F, -1.0F, 1.0F),
            v(Biomes.WINDSWEPT_HILLS, -1.0F, -0.15F, -1.0F, 0.1F, 0.3F, 1.0F, 0.45F, 0.55F, 0.4F, 1.0F),
            v(Biomes.BEACH, -0.45F, 0.55F, -1.0F, 1.0F, -0.19F, -0.11F, -0.2225F, 1.0F, -1.0F, 1.0F),
            v(Biomes.STONY_SHORE, -1.0F, 1.0F, -1.0F, 1.0F, -0.19F, -0.11F, -1.0F, -0.375F, -0.05F, 0.05F),
            v(Biomes.RIVER, -0.45F, 1.0F, -1.0F, 1.0F, -0.19F, 0.55F, -1.0F, 0.55F, -0.05F, 0.05F),
            v(Biomes.STONY_PEAKS, 0.2F, 1.0F, -1.0F, 1.0F, 0.3F, 1.0F, -1.0F, -0.78F, -1.0F, -0.4F),
            v(Biomes.FROZEN_PEAKS, -1.0F, -0.15F, -1.0F, 0.1F, 0.3F, 1.0F, -1.0F, -0.78F, 0.4F, 0.5F));

    private final ResourceLocation name;
    private final RegionType type;
    private final int weight;

    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    private static Pair<Climate.ParameterPoint, ResourceKey<Biome>> v(ResourceKey<Biome> biome, float t0, float t1,
            float h0, float h1, float c0, float c1, float e0, float e1, float w0, float w1) {
        return Pair.of(new Climate.ParameterPoint(Parameter.span(t0, t1), Parameter.span(h0, h1), Parameter.span(c0, c1),
                Parameter.span(e0, e1), Parameter.point(0.0F), Parameter.span(w0, w1), 0L), biome);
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
        for (Pair<Climate.ParameterPoint, ResourceKey<Biome>> p : VANILLA_OVERWORLD) {
            mapper.accept(Pair.of(p.getFirst(), builder.apply(p.getSecond())));
        }
    }
}
