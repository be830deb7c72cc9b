// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Object[] values;

    private SynchedEntityData(Object[] values) { this.values = values; }

    public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            if (NEXT_ID.containsKey(c)) { id = NEXT_ID.get(c); break; }
        }
        NEXT_ID.put(owner, id + 1);
        return new EntityDataAccessor<>(id, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (key.id() >= values.length || values[key.id()] == null) throw new IllegalArgumentException("Undefined data id " + key.id());
        return (T) values[key.id()];
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        get(key);
        values[key.id()] = value;
    }

    public static class Builder {
        private final Map<Integer, Object> defined = new HashMap<>();

        public Builder(Object entity) {}

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            if (defined.putIfAbsent(key.id(), value) != null) throw new IllegalArgumentException("Duplicate data id " + key.id());
            return this;
        }

        public SynchedEntityData build() {
            Object[] values = new Object[defined.keySet().stream().mapToInt(i -> i + 1).max().orElse(0)];
            defined.forEach((id, v) -> values[id] = v);
            return new SynchedEntityData(values);
        }
    }
}
