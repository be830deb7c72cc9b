// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.*;
import net.minecraft.world.level.levelgen.feature.*;

public record PlacedFeature(ConfiguredFeature<?, ?> feature, JsonArray placement) {}
