// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.common;

import java.util.*;

public record ItemAbility(String name) {
    private static final Map<String, ItemAbility> ALL = new HashMap<>();
    public static synchronized ItemAbility get(String name) { return ALL.computeIfAbsent(name, ItemAbility::new); }
}
