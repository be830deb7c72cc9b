// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public final class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;
    public Property(String name, List<T> values) { this.name = name; this.values = values; }
    public List<T> getPossibleValues() { return values; }
    public String toString() { return name; }
}
