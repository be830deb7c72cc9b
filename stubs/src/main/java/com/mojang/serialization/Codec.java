// Stand-in for Mojang's codec library
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> {
    A parse(JsonElement json);

    Codec<Boolean> BOOL = JsonElement::getAsBoolean;

    static Codec<Integer> intRange(int min, int max) {
        return json -> {
            int value = json.getAsInt();
            // Throws here; the real codec returns an error result instead.
            if (value < min || value > max) throw new IllegalArgumentException("Value " + value + " outside " + min + ".." + max);
            return value;
        };
    }

    static <A> Codec<A> unit(A value) { return json -> value; }
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
