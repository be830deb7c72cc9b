// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.gameevent;

public enum GameEvent { ENTITY_PLACE }
