// Stand-in for TerraBlender
package terrablender.api;

import java.util.*;
import net.minecraft.world.level.levelgen.*;

public final class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);
    public enum RuleCategory { OVERWORLD, NETHER }

    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }

    public static Map<String, SurfaceRules.RuleSource> getRules(RuleCategory category) { return RULES.getOrDefault(category, Map.of()); }
}
