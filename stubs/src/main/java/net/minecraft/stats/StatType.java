// Stand-in for Minecraft 1.21.1: a kind of statistic, such as items used.
package net.minecraft.stats;

public record StatType<T>(String name) {
    public Stat<T> get(T value) { return new Stat<>(this, value); }
}
