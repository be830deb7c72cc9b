/*
 * Registers the mod's world-generation features: five single-purpose features, plus one
 * ShapedTreeFeature for each FFWood value. Each feature is built by its supplier when FEATURES
 * fires.
 */
package com.welmevex.farflungforests;

import com.welmevex.farflungforests.tree.ShapedTreeFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Registered world-gen features. */
public final class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
        DeferredRegister.create(Registries.FEATURE, "farflungforests");

    public static final DeferredHolder<Feature<?>, SpireFeature> SPIRE =
        FEATURES.register("spire", SpireFeature::new);

    public static final DeferredHolder<Feature<?>, RibcageFeature> RIBCAGE =
        FEATURES.register("ribcage", RibcageFeature::new);

    public static final DeferredHolder<Feature<?>, GnarlFeature> GNARL =
        FEATURES.register("gnarl", GnarlFeature::new);

    public static final DeferredHolder<Feature<?>, JellycapFeature> JELLYCAP =
        FEATURES.register("jellycap", JellycapFeature::new);

    public static final DeferredHolder<Feature<?>, SpurtVentFeature> SPURT_VENT =
        FEATURES.register("spurt_vent", SpurtVentFeature::new);

    // One generic tree feature per wood.
    static {
        // The static block runs during class initialisation, and any read of FEATURES triggers
        // that, so the tree entries are queued before the register can be attached. Their holders
        // are discarded, so each tree feature can be found only by its name, the wood's id plus
        // "_tree".
        for (FFWood w : FFWood.values()) {
            FEATURES.register(w.id + "_tree", () -> new ShapedTreeFeature(w));
        }
    }

    private ModFeatures() {}
}
