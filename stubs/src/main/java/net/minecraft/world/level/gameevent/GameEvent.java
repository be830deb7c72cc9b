// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent ENTITY_PLACE = new GameEvent("entity_place");
}
