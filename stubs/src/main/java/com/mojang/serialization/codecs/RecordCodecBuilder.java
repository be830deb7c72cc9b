// Stand-in for Mojang's codec library
package com.mojang.serialization.codecs;

import java.util.function.*;
import com.google.gson.*;
import com.mojang.serialization.*;

/**
 * The codecs built here only decode; the real ones also encode, through these getters.
 */
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    /**
     * Only six- and seven-field groups exist here; the real builder accepts one to sixteen.
     */
    public static final class Instance<O> {
        public <A, B, C, D, E, G> P6<O, A, B, C, D, E, G> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, G> g) {
            return new P6<>(a.field, b.field, c.field, d.field, e.field, g.field);
        }

        public <A, B, C, D, E, G, H> P7<O, A, B, C, D, E, G, H> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, G> g,
                RecordCodecBuilder<O, H> h) {
            return new P7<>(group(a, b, c, d, e, g), h.field);
        }
    }

    public interface Function6<A, B, C, D, E, G, O> { O apply(A a, B b, C c, D d, E e, G g); }
    public interface Function7<A, B, C, D, E, G, H, O> { O apply(A a, B b, C c, D d, E e, G g, H h); }

    public record P6<O, A, B, C, D, E, G>(MapCodec<A> a, MapCodec<B> b, MapCodec<C> c, MapCodec<D> d, MapCodec<E> e, MapCodec<G> g) {
        public Codec<O> apply(Instance<O> instance, Function6<A, B, C, D, E, G, O> f) {
            return json -> {
                JsonObject o = json.getAsJsonObject();
                return f.apply(a.decode(o), b.decode(o), c.decode(o), d.decode(o), e.decode(o), g.decode(o));
            };
        }
    }

    public record P7<O, A, B, C, D, E, G, H>(P6<O, A, B, C, D, E, G> p, MapCodec<H> h) {
        public Codec<O> apply(Instance<O> instance, Function7<A, B, C, D, E, G, H, O> f) {
            return json -> {
                JsonObject o = json.getAsJsonObject();
                return f.apply(p.a().decode(o), p.b().decode(o), p.c().decode(o), p.d().decode(o), p.e().decode(o), p.g().decode(o), h.decode(o));
            };
        }
    }
}
