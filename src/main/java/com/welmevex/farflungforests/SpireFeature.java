package com.welmevex.farflungforests;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A tall needle of blackglass, wide at the foot and tapering to a single block at the tip.
 */
public class SpireFeature extends Feature<NoneFeatureConfiguration> {

    public SpireFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource random = ctx.random();
        BlockPos base = floor(level, ctx.origin());
        if (base == null) return false;
        int height = Mth.nextInt(random, 9, 22);
        // Foot radius 2 for short needles, 3 for tall ones; it shrinks linearly towards the tip.
        int foot = 1 + height / 10;
        BlockState glass = ModBlocks.BLACKGLASS.get().defaultBlockState();
        boolean placed = false;
        for (int y = 0; y < height; y++) {
            // Integer division makes even the bottom layer narrower than foot, and the top layer
            // always has radius 0. For height 15 and foot 2, layers y 0 to 6 get r=1 and layers
            // from y 7 up get r=0.
            int r = foot * (height - 1 - y) / height;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Cells outside the circle are skipped, so each layer is a rough disc rather
                    // than a square.
                    if (dx * dx + dz * dz > r * r) continue;
                    placed |= put(level, base.offset(dx, y, dz), glass);
                }
            }
        }
        return placed;
    }

    /**
     * The air block just above the floor under origin, or null when origin is not air or no floor
     * lies within 30 blocks below it inside build height (a void or a deep pit).
     */
    static BlockPos floor(WorldGenLevel level, BlockPos origin) {
        BlockPos.MutableBlockPos cur = origin.mutable();
        // An origin inside solid ground has no floor to stand on, so the search gives up at once.
        if (!level.getBlockState(cur).isAir()) return null;
        int space = 0;
        while (level.getBlockState(cur).isAir()) {
            cur.move(0, -1, 0);
            // The search goes down at most 30 blocks. It stops before reading a position below
            // build height.
            if (++space > 30 || level.isOutsideBuildHeight(cur)) return null;
        }
        // The loop ends on the first non-air block, so the block above it is the air cell resting
        // on the floor.
        return cur.above();
    }

    /** Only fills air inside build height, so existing blocks are never overwritten. */
    static boolean put(WorldGenLevel level, BlockPos pos, BlockState state) {
        if (level.isOutsideBuildHeight(pos) || !level.getBlockState(pos).isAir()) return false;
        // UPDATE_ALL notifies neighbours and clients of the change.
        level.setBlock(pos, state, Block.UPDATE_ALL);
        return true;
    }
}
