// Stand-in for Minecraft 1.21.1
package net.minecraft.network.syncher;

import net.minecraft.network.syncher.EntityDataSerializers.EntityDataSerializer;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {}
