// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
    public static final WoodType OAK = register(new WoodType("oak", BlockSetType.OAK));

    /**
     * Nothing is registered here.
     */
    public static WoodType register(WoodType type) { return type; }
}
