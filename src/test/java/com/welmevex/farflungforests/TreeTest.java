/*
 * Checks tree features and sapling growth for each wood type on a level that holds one ground
 * block under O. Placement runs the configured feature named after the wood id plus "_tree", and
 * scan lists every non-air block left in a box around O. Tests switch treeDensity by reloading the
 * common config through TestMod.load, so each test sets the density it relies on before placing
 * anything. The last two tests drive TreeShapes.generate directly through a sink.
 */
package com.welmevex.farflungforests;

import static org.junit.jupiter.api.Assertions.*;

import com.welmevex.farflungforests.tree.TreeShapes;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import org.junit.jupiter.api.*;

class TreeTest {
    static final BlockPos O = new BlockPos(0, 64, 0);
    static final BlockState STONE = Blocks.STONE.defaultBlockState();

    @BeforeAll
    static void init() { TestMod.load(); }

    /**
     * Sets b just below O in a new level; scan starts at O's height, so the ground block never
     * shows up in its results.
     */
    static ServerLevel ground(Block b) {
        ServerLevel l = new ServerLevel();
        l.setBlock(O.below(), b.defaultBlockState(), 3);
        return l;
    }

    static ServerLevel loam() { return ground(ModBlocks.RAINFOREST_LOAM.get()); }

    static boolean tree(ServerLevel l, FFWood w, long seed) {
        return tree(l, w, RandomSource.create(seed));
    }

    static boolean tree(ServerLevel l, FFWood w, RandomSource r) {
        return RegistryDataLoader.CONFIGURED_FEATURES.get(ResourceLocation.fromNamespaceAndPath("farflungforests", w.id + "_tree"))
                .place(l, new ChunkGenerator(), r, O);
    }

    /** The blocks written at or above O, around it. */
    static Map<BlockPos, BlockState> scan(ServerLevel l) {
        Map<BlockPos, BlockState> m = new HashMap<>();
        // The box is 33 by 48 by 33: x and z from -16 to 16, y from 0 to 47 above O; an empty map
        // means nothing was written there.
        for (int x = -16; x <= 16; x++) for (int y = 0; y < 48; y++) for (int z = -16; z <= 16; z++) {
            BlockState s = l.getBlockState(O.offset(x, y, z));
            if (!s.isAir()) m.put(O.offset(x, y, z), s);
        }
        return m;
    }

    /**
     * At density 1.0 every wood must grow a log at O, with every other block being its leaves at
     * distance 1 to 6; the same seed must then fail on stone ground and under a stone three blocks
     * up, writing nothing either time.
     */
    @Test
    void treesGrowOnDirtWithRoom() {
        TestMod.load("treeDensity = 1.0\n");
        for (FFWood w : FFWood.values()) {
            ModBlocks.WoodSet set = ModBlocks.SETS.get(w);
            ServerLevel l = loam();
            assertTrue(tree(l, w, 1), w.id);
            assertTrue(l.getBlockState(O).is(set.log().get()), w.id);
            int leaves = 0;
            for (BlockState s : scan(l).values()) {
                if (s.is(set.log().get())) assertNotNull(s.getValue(RotatedPillarBlock.AXIS));
                else {
                    assertTrue(s.is(set.leaves().get()), w.id + s);
                    int d = s.getValue(LeavesBlock.DISTANCE);
                    assertTrue(d >= 1 && d <= 6, w.id + s);
                    leaves++;
                }
            }
            assertTrue(leaves > 0, w.id);
            l = ground(Blocks.STONE);
            assertFalse(tree(l, w, 1), w.id);
            assertEquals(0, scan(l).size());
            l = loam();
            l.setBlock(O.offset(0, 3, 0), STONE, 3);
            assertFalse(tree(l, w, 1), w.id);
            assertEquals(1, scan(l).size());
        }
        TestMod.load("treeDensity = 0.1\n");
        // One source runs through all 100 attempts; a 0.1 chance gives about 10 growths, and the
        // test only needs fewer than 50.
        RandomSource r = RandomSource.create(4);
        int grown = 0;
        for (int i = 0; i < 100; i++) if (tree(loam(), FFWood.ALDER, r)) grown++;
        assertTrue(grown < 50, "grown " + grown);
    }

    @Test
    void saplingsGrowIntoTheirTree() {
        TestMod.load("treeDensity = 0.1\n");
        for (FFWood w : FFWood.values()) {
            ModBlocks.WoodSet set = ModBlocks.SETS.get(w);
            Block b = set.sapling().get();
            BlockState st = b.defaultBlockState();
            // Pass 1 puts stone three above the sapling, and then the block at O must still be the
            // sapling, while pass 0 must leave a log there.
            for (int blocked = 0; blocked < 2; blocked++) {
                ServerLevel l = loam();
                l.setBlock(O, st, 3);
                if (blocked == 1) l.setBlock(O.offset(0, 3, 0), STONE, 3);
                ((FFSapling) b).advanceTree(l, O, st, RandomSource.create(3));
                assertTrue(l.getBlockState(O).is(blocked == 0 ? set.log().get() : b), w.id + blocked);
            }
        }
    }

    @Test
    void dirtCheckAndDensityRoll() {
        TestMod.load("treeDensity = 1.0\n");
        // Every registered block is tried as ground once: placement must succeed exactly when its
        // default state carries the dirt tag.
        for (Map.Entry<ResourceLocation, Block> e : BuiltInRegistries.BLOCK.entrySet())
            assertEquals(e.getValue().defaultBlockState().is(BlockTags.DIRT), tree(ground(e.getValue()), FFWood.ALDER, 2), e.getKey() + "");
        for (String s : ("rainforest_loam ember_turf laterite leaf_mould dehesa_turf terra_rossa gloam_humus beech_mast"
                + " ginkgo_litter kauri_duff salt_crust mire_peat").split(" "))
            assertTrue(tree(ground(BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("farflungforests", s))), FFWood.ALDER, 2), s);
        RandomSource r = RandomSource.create(5);
        for (int i = 0; i < 100; i++) assertTrue(tree(loam(), FFWood.ELM, r));
        TestMod.load("treeDensity = 0.1\n");
        int grown = 0;
        // r continues from the loop above; about 50 of 500 should grow at 0.1, the test accepts 26
        // to 74, and a refused roll must write nothing.
        for (int i = 0; i < 500; i++) {
            ServerLevel l = loam();
            if (tree(l, FFWood.ELM, r)) grown++;
            else assertEquals(0, scan(l).size());
        }
        assertTrue(grown > 25 && grown < 75, "grown " + grown);
    }

    @Test
    void logAxisAndLeafDistanceRules() {
        TestMod.load("treeDensity = 1.0\n");
        Set<Direction.Axis> axes = EnumSet.noneOf(Direction.Axis.class);
        for (FFWood w : FFWood.values()) {
            Block log = ModBlocks.SETS.get(w).log().get(), leaf = ModBlocks.SETS.get(w).leaves().get();
            ServerLevel l = loam();
            BlockPos rock = O.offset(1, 5, 0);
            l.setBlock(rock, STONE, 3);
            assertTrue(tree(l, w, 7), w.id);
            Map<BlockPos, BlockState> m = scan(l);
            assertEquals(STONE, m.get(rock));
            m.forEach((p, s) -> {
                if (s.is(log)) {
                    // Expected axis: Y with a log above or below; else X with one east or west,
                    // else Z with one north or south; a log with no log neighbour expects Y.
                    Direction.Axis a = Direction.Axis.Y;
                    if (!has(m, p.above(), log) && !has(m, p.below(), log)) {
                        if (has(m, p.east(), log) || has(m, p.west(), log)) a = Direction.Axis.X;
                        else if (has(m, p.north(), log) || has(m, p.south(), log)) a = Direction.Axis.Z;
                    }
                    assertEquals(a, s.getValue(RotatedPillarBlock.AXIS), w.id + p);
                    axes.add(a);
                } else if (s.is(leaf)) {
                    // Expected distance is one more than the lowest neighbour, with a log counting
                    // as 0: a leaf touching a log needs 1, and one beside only distance-2 leaves
                    // needs 3.
                    int min = 7;
                    for (Direction d : Direction.values()) {
                        BlockState n = m.get(p.relative(d));
                        if (n != null && n.is(log)) min = 0;
                        else if (n != null && n.is(leaf)) min = Math.min(min, n.getValue(LeavesBlock.DISTANCE));
                    }
                    assertEquals(min + 1, s.getValue(LeavesBlock.DISTANCE), w.id + p);
                }
            });
        }
        // All three axes must appear across the woods, so some tree must lay logs along both X and
        // Z.
        assertEquals(3, axes.size());
        List<String> calls = new ArrayList<>();
        // For "oak", generate must return false without calling the sink at all, not even free.
        assertFalse(TreeShapes.generate("oak", new TreeShapes.Sink() {
            public boolean free(int x, int y, int z) { calls.add("free"); return true; }
            public void log(int x, int y, int z) { calls.add("log"); }
            public void leaf(int x, int y, int z) { calls.add("leaf"); }
        }, b -> 0));
        assertEquals(List.of(), calls);
    }

    @Test
    void lignumVitaeBoleStaysJoinedWhereItSteps() {
        // free turns false only where a log already is; each listed step pairs two columns at one
        // height, (0,2,0) with (1,2,0) and (1,4,0) with (2,4,0), so the bole stays face-joined.
        Set<List<Integer>> logs = new HashSet<>();
        assertTrue(TreeShapes.generate("lignum_vitae", new TreeShapes.Sink() {
            public boolean free(int x, int y, int z) { return !logs.contains(List.of(x, y, z)); }
            public void log(int x, int y, int z) { logs.add(List.of(x, y, z)); }
            public void leaf(int x, int y, int z) {}
        }, b -> 0));
        // With every draw 0 the bole is 6 tall and steps east at heights 2 and 4.
        for (List<Integer> p : List.of(List.of(0, 1, 0), List.of(0, 2, 0), List.of(1, 2, 0), List.of(1, 3, 0),
                List.of(1, 4, 0), List.of(2, 4, 0), List.of(2, 5, 0)))
            assertTrue(logs.contains(p), p.toString());
    }

    static boolean has(Map<BlockPos, BlockState> m, BlockPos p, Block b) {
        return m.containsKey(p) && m.get(p).is(b);
    }
}
