/*
 * Grows every sapling of one wood into a single configured feature keyed by the wood's id, and
 * raises a thread-local flag while that growth runs.
 */
package com.welmevex.farflungforests;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * The tree grower for one FF wood, resolved by configured-feature key.
 */
public class FFGrower extends AbstractTreeGrower {
    private final ResourceKey<ConfiguredFeature<?, ?>> key;

    public FFGrower(FFWood wood) {
        // The key's path is the wood id plus _tree in the farflungforests namespace; an id of
        // maple gives farflungforests:maple_tree.
        this.key = ResourceKey.m_135785_(Registries.f_256911_,
                new ResourceLocation("farflungforests", wood.id + "_tree"));
    }

    // True on this thread while a sapling is growing into a tree.
    public static final ThreadLocal<Boolean> GROWING = ThreadLocal.withInitial(() -> false);

    @Override
    public boolean m_213817_(ServerLevel level, ChunkGenerator generator, BlockPos pos,
                             BlockState state, RandomSource random) {
        // The flag is set for the whole super call and cleared in finally, so a throw during
        // growth still leaves it false for later code on this thread.
        GROWING.set(true);
        try {
            return super.m_213817_(level, generator, pos, state, random);
        } finally {
            GROWING.set(false);
        }
    }

    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        // Ignores the random source and the flower flag, so growth always uses the same key.
        return key;
    }
}
