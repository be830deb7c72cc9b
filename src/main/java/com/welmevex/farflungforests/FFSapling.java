package com.welmevex.farflungforests;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * A Far Flung sapling whose tree grower points at the tree's own configured
 * feature ({@code farflungforests:<id>_tree}).
 */
public class FFSapling extends SaplingBlock {

    /** True on this thread while {@link #advanceTree} runs. */
    public static final ThreadLocal<Boolean> GROWING = ThreadLocal.withInitial(() -> false);

    /**
     * The tree is the configured feature farflungforests:<id>_tree, which must exist or the
     * sapling has nothing to grow.
     */
    public FFSapling(FFWood wood, BlockBehaviour.Properties props) {
        super(grower(wood), props);
    }

    private static TreeGrower grower(FFWood wood) {
        ResourceKey<ConfiguredFeature<?, ?>> key = ResourceKey.create(
                Registries.CONFIGURED_FEATURE,
                ResourceLocation.fromNamespaceAndPath("farflungforests", wood.id + "_tree"));
        // Only the normal tree slot is set; there is no mega or flowering variant.
        return new TreeGrower("farflungforests:" + wood.id, Optional.empty(), Optional.of(key), Optional.empty());
    }

    /** Grows the tree with {@link #GROWING} raised for the duration. */
    @Override
    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // The flag is per thread, so other threads never see it raised.
        GROWING.set(true);
        try {
            super.advanceTree(level, pos, state, random);
        } finally {
            GROWING.set(false);
        }
    }
}
