package com.welmevex.farflungforests;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * The bones of something huge: a spine of bone blocks along the floor with curved rib arches
 * rising over it, shorter towards the tail.
 */
public class RibcageFeature extends Feature<NoneFeatureConfiguration> {

    public RibcageFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource random = ctx.random();
        // The floor search returns null when origin is not air or no floor lies within reach; then
        // nothing is placed.
        BlockPos base = SpireFeature.floor(level, ctx.origin());
        if (base == null) return false;
        Direction along = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        // The side direction is the horizontal axis across the spine, so every rib stands at a
        // right angle to it.
        Direction side = along.getAxis() == Direction.Axis.X ? Direction.SOUTH : Direction.EAST;
        int length = Mth.nextInt(random, 7, 11);
        int radius = Mth.nextInt(random, 3, 4);
        BlockState bone = Blocks.BONE_BLOCK.defaultBlockState();
        boolean placed = false;
        for (int i = 0; i < length; i++) {
            BlockPos spine = base.relative(along, i);
            placed |= SpireFeature.put(level, spine, bone);
            // A rib on every second spine block: a half ellipse from one side over to the other.
            if (i % 2 != 0) continue;
            // The rib radius drops by one every four spine blocks and never goes below 2. With
            // radius 4: i=0 gives 4, i=4 gives 3, i=8 gives 2.
            int r = Math.max(2, radius - i / 4);
            // Thirteen steps sweep the angle from 0 to pi. Cos runs from +r to -r, so the rib
            // crosses from one side to the other, and sin lifts it up to 1.5r at the top. With r=4
            // the peak is 6 blocks above the spine.
            for (int step = 0; step <= 12; step++) {
                double a = Math.PI * step / 12;
                BlockPos rib = spine.relative(side, (int) Math.round(Math.cos(a) * r))
                        .relative(Direction.UP, (int) Math.round(Math.sin(a) * r * 1.5));
                placed |= SpireFeature.put(level, rib, bone);
            }
        }
        // The result is true when at least one block went in; blocks that were not air are
        // skipped.
        return placed;
    }
}
