// Stand-in for NeoForge 21.1: a named tool ability.
package net.neoforged.neoforge.common;

public record ItemAbility(String name) {
    public static ItemAbility get(String name) { return new ItemAbility(name); }
}
