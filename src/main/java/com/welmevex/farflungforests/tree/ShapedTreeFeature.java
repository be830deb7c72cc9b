/*
 * Grows one tree of a single wood type as a world-generation feature. place first checks a density
 * roll and that dirt lies below the origin, then has TreeShapes.generate describe the tree through
 * a Sink that collects log and leaf cells relative to the origin. A breadth-first pass then gives
 * each leaf its distance from the logs, logs are oriented by their neighbours, and both sets are
 * written to the level. No block is set unless generation succeeds with at least one log.
 */
package com.welmevex.farflungforests.tree;

import com.welmevex.farflungforests.Config;
import com.welmevex.farflungforests.FFSapling;
import com.welmevex.farflungforests.FFWood;
import com.welmevex.farflungforests.ModBlocks;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ShapedTreeFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Its id selects the shape in TreeShapes, and ModBlocks.SETS maps it to the log and leaf
     * blocks placed.
     */
    private final FFWood wood;

    public ShapedTreeFeature(FFWood wood) {
        super(NoneFeatureConfiguration.CODEC);
        this.wood = wood;
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        BlockPos origin = ctx.origin();
        RandomSource random = ctx.random();

        // A roll above TREE_DENSITY rejects placement; with density 0.3 about 70% of attempts
        // fail. The roll is skipped while FFSapling.GROWING is true.
        if (!FFSapling.GROWING.get() && random.nextDouble() > Config.TREE_DENSITY.get()) return false;
        if (!level.getBlockState(origin.below()).is(BlockTags.DIRT)) return false;

        Set<BlockPos> logs = new HashSet<>();
        Set<BlockPos> leaves = new HashSet<>();
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();

        TreeShapes.Sink sink = new TreeShapes.Sink() {
            @Override
            public boolean free(int dx, int dy, int dz) {
                // One mutable position is reused for every probe, so it is only read within this
                // call.
                m.set(origin.getX() + dx, origin.getY() + dy, origin.getZ() + dz);
                if (level.isOutsideBuildHeight(m)) return false;
                BlockState st = level.getBlockState(m);
                // A cell counts as free if it is air, tagged as replaceable by trees, or a bush
                // block.
                return st.isAir()
                        || st.is(BlockTags.REPLACEABLE_BY_TREES)
                        || st.getBlock() instanceof BushBlock;
            }

            @Override
            public void log(int dx, int dy, int dz) {
                BlockPos p = origin.offset(dx, dy, dz);
                logs.add(p);
                // A log always beats a leaf in the same cell, because log removes it here and leaf
                // skips logged cells, so the two sets never overlap whatever the call order.
                leaves.remove(p);
            }

            @Override
            public void leaf(int dx, int dy, int dz) {
                BlockPos p = origin.offset(dx, dy, dz);
                if (!logs.contains(p)) leaves.add(p);
            }
        };

        // Randomness comes from random::nextInt.
        if (!TreeShapes.generate(wood.id, sink, random::nextInt) || logs.isEmpty()) return false;

        ModBlocks.WoodSet set = ModBlocks.SETS.get(wood);
        // Breadth-first leaf distance from the nearest log, through connected leaves only
        Map<BlockPos, Integer> dist = new HashMap<>();
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        for (BlockPos p : logs) {
            dist.put(p, 0);
            queue.add(p);
        }
        while (!queue.isEmpty()) {
            BlockPos p = queue.poll();
            int d = dist.get(p);
            // Spreading stops at 6, the highest leaf DISTANCE. Leaves farther out, or not linked
            // to a log through other leaves, get no entry.
            if (d >= 6) continue;
            for (Direction dir : Direction.values()) {
                BlockPos n = p.relative(dir);
                if (leaves.contains(n) && !dist.containsKey(n)) {
                    dist.put(n, d + 1);
                    queue.add(n);
                }
            }
        }

        for (BlockPos p : logs) {
            Direction.Axis axis = Direction.Axis.Y;
            // A log with a log above or below stays on Y. Otherwise an east or west neighbour
            // makes it X, then a north or south one makes it Z, and an isolated log stays Y.
            if (!logs.contains(p.above()) && !logs.contains(p.below())) {
                if (logs.contains(p.east()) || logs.contains(p.west())) axis = Direction.Axis.X;
                else if (logs.contains(p.north()) || logs.contains(p.south())) axis = Direction.Axis.Z;
            }
            level.setBlock(p, set.log().get().defaultBlockState()
                    .setValue(RotatedPillarBlock.AXIS, axis), Block.UPDATE_ALL | Block.UPDATE_KNOWN_SHAPE);
        }

        BlockState leaf = set.leaves().get().defaultBlockState();
        for (BlockPos p : leaves) {
            Integer d = dist.get(p);
            // Only distances 1 to 6 are written: a leaf touching a log gets 1, the next leaf out
            // gets 2. Unreached leaves are not placed.
            if (d == null || d < 1 || d > 6) continue;
            // Leaves are set non-persistent so the game's normal leaf decay applies to them.
            level.setBlock(p, leaf.setValue(LeavesBlock.DISTANCE, d)
                    .setValue(LeavesBlock.PERSISTENT, false), Block.UPDATE_ALL | Block.UPDATE_KNOWN_SHAPE);
        }
        return true;
    }
}
