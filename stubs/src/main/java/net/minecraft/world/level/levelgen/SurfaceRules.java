// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.levelgen;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;

public final class SurfaceRules {
    public record Context(ResourceKey<Biome> biome, int y, boolean onFloor, boolean underFloor, boolean waterAbove, int minY, int maxY) {}
    public interface RuleSource { BlockState tryApply(Context context); }
    public interface ConditionSource { boolean test(Context context); }
    public static final ConditionSource ON_FLOOR = Context::onFloor;
    public static final ConditionSource UNDER_FLOOR = Context::underFloor;

    public static RuleSource sequence(RuleSource... rules) {
        return c -> {
            for (RuleSource r : rules) {
                BlockState s = r.tryApply(c);
                if (s != null) return s;
            }
            return null;
        };
    }

    public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) {
        return c -> condition.test(c) ? rule.tryApply(c) : null;
    }

    public static RuleSource state(BlockState state) { return c -> state; }

    @SafeVarargs
    public static ConditionSource isBiome(ResourceKey<Biome>... biomes) {
        List<ResourceKey<Biome>> list = List.of(biomes);
        return c -> list.contains(c.biome());
    }

    /**
     * The offset and depth multiplier are ignored, and only water above is tested, while Minecraft
     * compares the water level with the offset.
     */
    public static ConditionSource waterBlockCheck(int offset, int surfaceDepthMultiplier) { return c -> !c.waterAbove(); }

    public static ConditionSource yBlockCheck(VerticalAnchor anchor, int surfaceDepthMultiplier) {
        return c -> c.y() >= anchor.resolveY(c.minY(), c.maxY());
    }

    public static ConditionSource not(ConditionSource condition) { return c -> !condition.test(c); }
}
