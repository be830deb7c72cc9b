// Stand-in for Minecraft 1.21.1: the chunk generator handed to features; nothing reads it.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {}
