// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;
    DeferredHolder(ResourceLocation id) { this.id = id; }

    @SuppressWarnings("unchecked")
    void bind(R registered) { value = (T) registered; }

    public T get() {
        if (value == null) throw new NullPointerException("Unbound: " + id);
        return value;
    }

    public ResourceLocation getId() { return id; }
}
