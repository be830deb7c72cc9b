// Stand-in for Minecraft 1.21.1: loads the classpath's tags, features and biomes
package net.minecraft.resources;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraft.world.level.levelgen.placement.*;

public final class RegistryDataLoader {
    public static final Registry<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new Registry<>(Registries.CONFIGURED_FEATURE);
    public static final Registry<PlacedFeature> PLACED_FEATURES = new Registry<>(Registries.PLACED_FEATURE);
    public static final Registry<Biome> BIOMES = new Registry<>(Registries.BIOME);

    /**
     * Only tag "values", feature "type" and "config", placed "feature" and "placement", and biome
     * "features" are read; other biome fields Minecraft requires, such as "temperature" and
     * "effects", are neither read nor checked.
     */
    public static void load() throws Exception {
        for (Map.Entry<ResourceLocation, JsonObject> tag : read("tags/block").entrySet()) {
            // Entries are taken as plain block ids: an object entry, which Minecraft accepts,
            // throws in getAsString, and a "#" tag reference is looked up as a block id instead of
            // being expanded.
            for (JsonElement value : tag.getValue().getAsJsonArray("values")) {
                BlockTags.add(tag.getKey(), BuiltInRegistries.BLOCK.getKey(require(BuiltInRegistries.BLOCK, value, tag.getKey())));
            }
        }
        read("worldgen/configured_feature").forEach((id, json) ->
                CONFIGURED_FEATURES.register(id, configure(require(BuiltInRegistries.FEATURE, json.get("type"), id), json.get("config"))));
        read("worldgen/placed_feature").forEach((id, json) -> PLACED_FEATURES.register(id,
                new PlacedFeature(require(CONFIGURED_FEATURES, json.get("feature"), id), json.getAsJsonArray("placement"))));
        read("worldgen/biome").forEach((id, json) -> {
            List<List<PlacedFeature>> steps = new ArrayList<>();
            for (JsonElement step : json.getAsJsonArray("features")) {
                List<PlacedFeature> features = new ArrayList<>();
                for (JsonElement f : step.getAsJsonArray()) features.add(require(PLACED_FEATURES, f, id));
                steps.add(features);
            }
            BIOMES.register(id, new Biome(steps));
        });
    }

    public static boolean biomeExists(ResourceKey<Biome> key) { return Biomes.VANILLA.contains(key) || BIOMES.containsKey(key.location()); }

    public static void requireBiome(ResourceKey<Biome> key) {
        if (!biomeExists(key)) throw new IllegalStateException("No biome file for " + key.location());
    }

    private static <T> T require(Registry<T> registry, JsonElement id, ResourceLocation user) {
        T value = id == null ? null : registry.get(ResourceLocation.parse(id.getAsString()));
        if (value == null) throw new IllegalStateException(user + " names a missing " + registry.key().location().getPath() + ": " + id);
        return value;
    }

    private static <FC extends FeatureConfiguration> ConfiguredFeature<FC, Feature<FC>> configure(Feature<FC> feature, JsonElement config) {
        return new ConfiguredFeature<>(feature, feature.codec().parse(config));
    }

    private static Map<ResourceLocation, JsonObject> read(String dir) throws Exception {
        Map<ResourceLocation, JsonObject> files = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
        for (URL url : Collections.list(RegistryDataLoader.class.getClassLoader().getResources("data"))) {
            Path root = Path.of(url.toURI());
            try (Stream<Path> all = Files.walk(root)) {
                for (Path f : all.filter(p -> p.getParent().endsWith(dir) && p.toString().endsWith(".json")).toList()) {
                    String name = f.getFileName().toString();
                    files.put(ResourceLocation.fromNamespaceAndPath(root.relativize(f).getName(0).toString(), name.substring(0, name.length() - 5)),
                            JsonParser.parseString(Files.readString(f)).getAsJsonObject());
                }
            }
        }
        return files;
    }
}
