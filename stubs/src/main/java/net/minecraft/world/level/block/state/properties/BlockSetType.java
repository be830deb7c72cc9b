// Stand-in for Minecraft 1.21.1: a set of door, button and plate behaviours.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
}
