// Stand-in for Minecraft 1.21.1
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {};

    /**
     * Serializers here carry no codec, unlike Minecraft's, which encode values for network
     * syncing.
     */
    public interface EntityDataSerializer<T> {}
}
