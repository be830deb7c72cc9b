/*
 * Places a mushroom-like growth: a stem with a hollow dome on its far end. It searches from the
 * origin down, or up when hanging, through at most 40 air blocks to find an anchor, then grows
 * away from it. Radius 4 or more makes the stem 2x2. A stem column runs through the dome, and
 * hanging variants get a skirt of strips around the rim. Like the other feature, put fills only
 * air inside the build height.
 */
package com.welmevex.farflungforests;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * A single fat stem (1x1, 2x2 for wide caps) capped with a rounded dome of cap blocks, planted
 * upright in the floor or inverted from the ceiling.
 */
public class JellycapFeature extends Feature<JellycapFeature.Cfg> {

    /**
     * The codec caps stems at 2–40 and radii at 2–9. It does not enforce min ≤ max; place clamps
     * the upper bound to at least min.
     */
    public record Cfg(BlockState stem, BlockState cap, int minStem, int maxStem, int minRadius, int maxRadius, boolean hanging) implements FeatureConfiguration {
        public static final Codec<Cfg> CODEC = RecordCodecBuilder.create(i -> i.group(
                BlockState.CODEC.fieldOf("stem").forGetter(Cfg::stem),
                BlockState.CODEC.fieldOf("cap").forGetter(Cfg::cap),
                Codec.intRange(2, 40).fieldOf("min_stem").forGetter(Cfg::minStem),
                Codec.intRange(2, 40).fieldOf("max_stem").forGetter(Cfg::maxStem),
                Codec.intRange(2, 9).fieldOf("min_radius").forGetter(Cfg::minRadius),
                Codec.intRange(2, 9).fieldOf("max_radius").forGetter(Cfg::maxRadius),
                Codec.BOOL.fieldOf("hanging").forGetter(Cfg::hanging)
        ).apply(i, Cfg::new));
    }

    public JellycapFeature() {
        super(Cfg.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<Cfg> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource random = ctx.random();
        Cfg cfg = ctx.config();
        BlockPos.MutableBlockPos cur = ctx.origin().mutable();
        if (!level.getBlockState(cur).isAir()) return false;
        // dir is the search direction: down (-1) for floor growths and up (+1) for hanging ones.
        // grow is the opposite, pointing away from the anchor.
        int dir = cfg.hanging() ? 1 : -1;
        int space = 0;
        // This is the same bounded scan as the trunk search, but it allows 40 steps instead of 30.
        while (level.getBlockState(cur).isAir()) {
            cur.move(0, dir, 0);
            if (++space > 40 || level.isOutsideBuildHeight(cur)) return false;
        }
        BlockPos anchor = cur.immutable(); // the first solid block found
        int grow = -dir;
        int stem = Mth.nextInt(random, cfg.minStem(), Math.max(cfg.minStem(), cfg.maxStem()));
        int radius = Mth.nextInt(random, cfg.minRadius(), Math.max(cfg.minRadius(), cfg.maxRadius()));
        // For a fat stem, the anchor column is the north-west corner of the 2x2. Blocked side
        // blocks are ignored, but a blocked centre block ends the stem.
        boolean fat = radius >= 4;
        // The stem rises (or hangs) from the anchor.
        int placedStem = 0;
        for (int i = 1; i <= stem; i++) {
            BlockPos sp = anchor.offset(0, grow * i, 0);
            if (!put(level, sp, cfg.stem())) break;
            placedStem++;
            if (fat) {
                put(level, sp.east(), cfg.stem());
                put(level, sp.south(), cfg.stem());
                put(level, sp.south().east(), cfg.stem());
            }
        }
        // With fewer than 2 stem blocks no dome is built, and the result is true only if one block
        // was placed.
        if (placedStem < 2) return placedStem > 0;
        // Dome: half-ellipsoid of cap blocks above (floor) or below (ceiling) the far end of the stem.
        BlockPos domeBase = anchor.offset(0, grow * (placedStem + 1), 0);
        // For example, radius 2 gives 2, radius 5 gives 3 and radius 9 gives 5.
        int domeHeight = Math.max(2, radius / 2 + 1);
        // a stem column running up through the middle of the dome
        for (int y = 0; y <= domeHeight; y++) put(level, domeBase.offset(0, grow * y, 0), cfg.stem());
        for (int y = 0; y <= domeHeight; y++) {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // d is the normalised ellipsoid distance, and only the shell where 0.5 ≤ d ≤ 1
                    // is filled. With radius 4 and domeHeight 3 at y=0, x=4 gives d=1 and is
                    // placed, while x=2 gives 0.25 and is skipped.
                    double d = (double) (x * x + z * z) / (radius * radius) + (double) (y * y) / (domeHeight * domeHeight);
                    if (d > 1.0) continue;
                    if (d < 0.5) continue; // hollow interior
                    put(level, domeBase.offset(x, grow * y, z), cfg.cap());
                }
            }
        }
        // Hanging caps get a ring of cap strips around the rim.
        if (cfg.hanging()) {
            // The skirt uses radius*3 strips at evenly spaced angles on the rim. For radius 3 that
            // is 9 strips, 40° apart.
            int skirt = radius * 3;
            for (int i = 0; i < skirt; i++) {
                double a = (Math.PI * 2) * i / skirt;
                int rx = (int) Math.round(Math.cos(a) * radius);
                int rz = (int) Math.round(Math.sin(a) * radius);
                // Length ranges from 2 to radius+4. Strips start one step past the rim, away from
                // the ceiling, and stop at the first blocked cell.
                int len = 2 + random.nextInt(radius + 3);
                for (int y = 1; y <= len; y++) {
                    if (!put(level, domeBase.offset(rx, grow * y, rz), cfg.cap())) break;
                }
            }
        }
        return true;
    }

    /**
     * Unlike the gnarl version, this helper sets no axis, so states are placed exactly as
     * configured.
     */
    private boolean put(WorldGenLevel level, BlockPos pos, BlockState state) {
        if (level.isOutsideBuildHeight(pos)) return false;
        if (!level.getBlockState(pos).isAir()) return false;
        setBlock(level, pos, state);
        return true;
    }
}
