// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.level.levelgen.placement.*;

public record Biome(List<List<PlacedFeature>> features) {}
