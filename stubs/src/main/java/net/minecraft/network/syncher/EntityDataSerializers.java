// Stand-in for Minecraft 1.21.1: the synched value types the mod uses.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {};

    private EntityDataSerializers() {}
}
