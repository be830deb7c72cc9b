/*
 * Places a crooked tree. It first walks down through air from the origin to find ground within 30
 * blocks. From there it grows a trunk that jogs sideways at random and has a 2x2 base. Once the
 * trunk has at least four blocks, it adds root flares, a three-layer canopy disc and strands
 * hanging below it. Every block goes through put, which fills only air inside the build height, so
 * the tree never overwrites terrain. A failed trunk step ends the trunk early.
 */
package com.welmevex.farflungforests;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * A short, crooked trunk with root flares, capped with a rough blob of canopy.
 */
public class GnarlFeature extends Feature<GnarlFeature.Cfg> {

    /**
     * The codec limits heights to 4–40 and canopy radii to 2–9, but it does not require min ≤ max;
     * place handles that with Math.max.
     */
    public record Cfg(BlockState stem, BlockState cap, int minHeight, int maxHeight, int minCanopy, int maxCanopy) implements FeatureConfiguration {
        public static final Codec<Cfg> CODEC = RecordCodecBuilder.create(i -> i.group(
                BlockState.CODEC.fieldOf("stem").forGetter(Cfg::stem),
                BlockState.CODEC.fieldOf("cap").forGetter(Cfg::cap),
                Codec.intRange(4, 40).fieldOf("min_height").forGetter(Cfg::minHeight),
                Codec.intRange(4, 40).fieldOf("max_height").forGetter(Cfg::maxHeight),
                Codec.intRange(2, 9).fieldOf("min_canopy").forGetter(Cfg::minCanopy),
                Codec.intRange(2, 9).fieldOf("max_canopy").forGetter(Cfg::maxCanopy)
        ).apply(i, Cfg::new));
    }

    public GnarlFeature() {
        super(Cfg.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<Cfg> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource random = ctx.random();
        Cfg cfg = ctx.config();
        BlockPos.MutableBlockPos cur = ctx.origin().mutable();
        // The origin itself must be air, or nothing is placed.
        if (!level.getBlockState(cur).isAir()) return false;
        int space = 0;
        // The loop moves down until it reaches a non-air block. It fails on the 31st step or when
        // it leaves the build height. For example, an origin at y=70 above ground at y=65 takes
        // five steps.
        while (level.getBlockState(cur).isAir()) {
            cur.move(0, -1, 0);
            if (++space > 30 || level.isOutsideBuildHeight(cur)) return false;
        }
        // pos starts on the first air block above the ground that was found.
        BlockPos.MutableBlockPos pos = cur.above().mutable();
        // Mth.nextInt includes both bounds. With min 6 and max 4, Math.max gives the range 6..6,
        // so the height is 6.
        int height = Mth.nextInt(random, cfg.minHeight(), Math.max(cfg.minHeight(), cfg.maxHeight()));
        int canopy = Mth.nextInt(random, cfg.minCanopy(), Math.max(cfg.minCanopy(), cfg.maxCanopy()));
        List<BlockPos> trunk = new ArrayList<>();
        for (int i = 0; i < height; i++) {
            // From the fourth block up, one step in three shifts the trunk sideways, and both the
            // shifted block (one lower, joining the old column) and the block at the new column are placed.
            if (i > 2 && random.nextInt(3) == 0) {
                pos.move(Direction.Plane.HORIZONTAL.getRandomDirection(random));
                if (!put(level, pos.below(), cfg.stem(), Direction.Axis.Y)) break;
                trunk.add(pos.below());
            }
            // A blocked trunk block ends the trunk. trunk can also hold jog blocks, so its size
            // may differ from height.
            if (!put(level, pos, cfg.stem(), Direction.Axis.Y)) break;
            trunk.add(pos.immutable());
            // The first three layers fill east, south and south-east as well, which makes pos the
            // north-west corner of a 2x2 base. Because jogs only start at i > 2, the base stays
            // aligned. Failures on these extra blocks are ignored.
            if (i < 3) {
                put(level, pos.east(), cfg.stem(), Direction.Axis.Y);
                put(level, pos.south(), cfg.stem(), Direction.Axis.Y);
                put(level, pos.south().east(), cfg.stem(), Direction.Axis.Y);
            }
            pos.move(0, 1, 0);
        }
        // Short or blocked trunks get no roots or canopy. For example, a trunk blocked at its
        // third layer holds 2 blocks and still returns true.
        if (trunk.size() < 4) return !trunk.isEmpty();
        // A few "root flares" running a little way out from the trunk and down to the ground.
        int roots = 4 + random.nextInt(3);
        for (int r = 0; r < roots; r++) {
            Direction dir = Direction.Plane.HORIZONTAL.getRandomDirection(random);
            // The start index is 2, 3 or 4, clamped to the last index. With a 4-block trunk, a
            // roll of 4 becomes index 3.
            BlockPos start = trunk.get(Math.min(trunk.size() - 1, 2 + random.nextInt(3)));
            BlockPos.MutableBlockPos rp = start.mutable();
            int len = 2 + random.nextInt(3);
            for (int s = 0; s < len; s++) {
                rp.move(dir);
                // Outward steps are laid along dir's axis. rp keeps moving even when a step is
                // blocked.
                put(level, rp, cfg.stem(), dir.getAxis());
            }
            // From the last outward step, the root drops straight down while the block below is
            // air, for at most 24 blocks.
            for (int d = 0; d < 24 && level.getBlockState(rp.below()).isAir(); d++) {
                rp.move(0, -1, 0);
                put(level, rp, cfg.stem(), Direction.Axis.Y);
            }
        }
        // Canopy: a wobbly blob, deliberately not spherical.
        BlockPos top = trunk.get(trunk.size() - 1).above();
        for (int dy = -1; dy <= 1; dy++) {
            // The middle layer uses radius canopy, the top uses canopy-1 and the bottom uses
            // canopy-2. With canopy 2 the bottom layer has r=0 and is skipped.
            int r = dy == 0 ? canopy : canopy - 1 - (dy == -1 ? 1 : 0);
            if (r < 1) continue;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    int d2 = dx * dx + dz * dz;
                    // Allowing d2 up to r²+1 squares off the disc slightly. For r=2, the cell
                    // (2,1) with d2=5 is kept and (2,2) with d2=8 is not.
                    if (d2 > r * r + 1) continue;
                    // Cells with d2 ≤ 2, the 3x3 around the centre, are always attempted.
                    if (d2 > 2 && random.nextInt(6) == 0) continue; // the gnarled frays
                    put(level, top.offset(dx, dy, dz), cfg.cap(), Direction.Axis.Y);
                }
            }
        }
        // Strands of canopy hanging below the rim.
        int strands = canopy * 3;
        for (int h = 0; h < strands; h++) {
            double a = random.nextDouble() * Math.PI * 2;
            // Each strand sits at a random angle on a circle of radius canopy-1 around the trunk
            // top.
            int hx = (int) Math.round(Math.cos(a) * (canopy - 1));
            int hz = (int) Math.round(Math.sin(a) * (canopy - 1));
            int len = 1 + random.nextInt(5);
            // Strands start two below top, one under the lowest canopy layer. They run 1–5 blocks
            // and stop at the first blocked cell.
            for (int dy = 2; dy < 2 + len; dy++) {
                if (!put(level, top.offset(hx, -dy, hz), cfg.cap(), Direction.Axis.Y)) break;
            }
        }
        return true;
    }

    /**
     * Returns false when pos is outside the build height or not air. When the state has an AXIS
     * property, axis is applied, so logs line up with their run; states without AXIS are placed
     * unchanged.
     */
    private boolean put(WorldGenLevel level, BlockPos pos, BlockState state, Direction.Axis axis) {
        if (level.isOutsideBuildHeight(pos) || !level.getBlockState(pos).isAir()) return false;
        BlockState placed = state;
        if (state.hasProperty(BlockStateProperties.AXIS)) placed = state.setValue(BlockStateProperties.AXIS, axis);
        setBlock(level, pos, placed);
        return true;
    }
}
