// Stand-in for Minecraft 1.21.1
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.network.syncher.EntityDataSerializers.EntityDataSerializer;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> IDS = new HashMap<>();
    private final Map<Integer, Object> values;
    private SynchedEntityData(Map<Integer, Object> values) { this.values = values; }

    /**
     * Ids count from 0 per owner class and ignore a superclass's ids; Minecraft continues after
     * the superclass's ids and rejects ids above 254.
     */
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(IDS.merge(owner, 1, Integer::sum) - 1, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.id())) throw new IllegalArgumentException("Undefined data id " + key.id());
        return (T) values.get(key.id());
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        get(key);
        values.put(key.id(), value);
    }

    public static class Builder {
        private final Map<Integer, Object> values = new HashMap<>();

        public Builder(Object entity) {}

        public <T> Builder define(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); return this; }

        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
