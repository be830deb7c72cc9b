/*
 * Tests the mod's nether features and plants on small test levels. cave builds a netherrack floor
 * and optional ceiling, a feature is placed there with a fixed seed, and scan walks the result,
 * asserting it grew only into air with allowed blocks. It also checks the reed's ground and shape,
 * the gnarl's trunk and canopy, and the jellycap's stem width and hanging skirt under hand-set
 * configs.
 */
package com.welmevex.farflungforests;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.*;

class NetherFeatureTest {
    @BeforeAll
    static void init() { TestMod.load(); }

    static Block b(String id) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id.contains(":") ? id : "farflungforests:" + id));
    }

    /** A netherrack floor at y=0 and, if roof > 0, a netherrack ceiling at y=roof. */
    static ServerLevel cave(int roof) {
        ServerLevel l = new ServerLevel();
        for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++) {
            l.setBlock(new BlockPos(x, 0, z), Blocks.NETHERRACK.defaultBlockState(), 3);
            if (roof > 0) l.setBlock(new BlockPos(x, roof, z), Blocks.NETHERRACK.defaultBlockState(), 3);
        }
        return l;
    }

    /** Checks floor/roof are intact and every other block is in ok; returns the blocks found by y. */
    static Map<Integer, List<BlockPos>> scan(ServerLevel l, boolean floor, int roof, Block... ok) {
        Map<Integer, List<BlockPos>> found = new TreeMap<>();
        // Walks y from -1 to 31, so growth outside that range is not seen; the TreeMap returns
        // layers in ascending y.
        for (int x = -16; x <= 16; x++) for (int y = -1; y <= 31; y++) for (int z = -16; z <= 16; z++) {
            BlockState s = l.getBlockState(new BlockPos(x, y, z));
            // Floor and roof cells must still be netherrack, so a feature that replaced them
            // fails; with floor false, y 0 is checked like any other layer.
            if (y == 0 && floor || y == roof && roof > 0) assertTrue(s.is(Blocks.NETHERRACK));
            else if (!s.isAir()) {
                assertTrue(List.of(ok).contains(s.getBlock()), s + " at " + x + "," + y + "," + z);
                found.computeIfAbsent(y, k -> new ArrayList<>()).add(new BlockPos(x, y, z));
            }
        }
        return found;
    }

    static <C extends FeatureConfiguration> boolean place(Feature<C> f, C cfg, ServerLevel l, int seed, int y) {
        return f.place(new FeaturePlaceContext<>(l, new ChunkGenerator(), RandomSource.create(seed), new BlockPos(0, y, 0), cfg));
    }

    @Test
    void netherFeaturesGrowOnlyIntoAir() {
        // Each string is a configured feature id followed by the blocks it may place; the first of
        // those must sit just above the floor at y 1, or just below the roof at y 11 for a hanging
        // variant.
        for (String c : List.of("rustwood_gnarl rustwood_stem rust_cap", "mistcap mistcap_stem mistcap_cap",
                "mistcap_hanging mistcap_stem mistcap_cap", "spire blackglass", "ribcage minecraft:bone_block",
                "spurt_vent spurt_vent fumarole_crust")) {
            String[] n = c.split(" ");
            Block[] ok = Arrays.stream(n).skip(1).map(NetherFeatureTest::b).toArray(Block[]::new);
            ConfiguredFeature<?, ?> f = RegistryDataLoader.CONFIGURED_FEATURES.get(ResourceLocation.fromNamespaceAndPath("farflungforests", n[0]));
            ServerLevel l = cave(12);
            assertTrue(f.place(l, new ChunkGenerator(), RandomSource.create(5), new BlockPos(0, 5, 0)), n[0]);
            assertTrue(l.getBlockState(new BlockPos(0, n[0].endsWith("hanging") ? 11 : 1, 0)).is(ok[0]), n[0]);
            Set<Block> seen = new HashSet<>();
            scan(l, true, 12, ok).values().forEach(ps -> ps.forEach(p -> seen.add(l.getBlockState(p).getBlock())));
            // Every allowed block must appear at least once; Set.of also requires the allowed
            // blocks to be distinct.
            assertEquals(Set.of(ok), seen, n[0]);
            ServerLevel v = new ServerLevel();
            // An empty level has no floor: spire, ribcage and spurt vent start from
            // SpireFeature.floor, which gives up after 30 air blocks or at the build limit. Every
            // feature must return false and leave all scanned cells air.
            assertFalse(f.place(v, new ChunkGenerator(), RandomSource.create(5), new BlockPos(0, 5, 0)), n[0]);
            assertEquals(Map.of(), scan(v, false, 0));
        }
        String j = "{stem:{Name:'farflungforests:rustwood_stem'},cap:{Name:'farflungforests:rust_cap'},min_height:%d,max_height:11,min_canopy:3,max_canopy:5}";
        assertEquals(4, GnarlFeature.Cfg.CODEC.parse(JsonParser.parseString(j.formatted(4))).minHeight());
        for (int h : new int[] {2, 41}) {
            // 2 and 41 fall outside the range the codec accepts, and the error must name the
            // offending field.
            Exception e = assertThrows(RuntimeException.class, () -> GnarlFeature.Cfg.CODEC.parse(JsonParser.parseString(j.formatted(h))));
            assertTrue(e.getMessage().contains("min_height"), e.getMessage());
        }
    }

    @Test
    void wraithReedKeepsToNetherGround() {
        Block reed = ModBlocks.WRAITH_REED.get();
        BlockPos p = new BlockPos(0, 1, 0);
        String[] ground = "rust_nylium mist_nylium minecraft:soul_soil minecraft:netherrack soot_marl wail_stone minecraft:dirt minecraft:stone".split(" ");
        for (int i = 0; i < ground.length; i++) {
            ServerLevel l = new ServerLevel();
            l.setBlock(p.below(), b(ground[i]).defaultBlockState(), 3);
            // The first six grounds, the mod's two nylium, soul soil, netherrack, soot marl and
            // wail stone, let the reed survive; dirt and stone do not.
            assertEquals(i < 6, reed.defaultBlockState().canSurvive(l, p), ground[i]);
        }
        // The reed's shape runs 3/16 to 13/16 on x and z and 13/16 tall.
        assertEquals(new VoxelShape(3 / 16., 0, 3 / 16., 13 / 16., 13 / 16., 13 / 16.),
                ((FFNetherPlant) reed).getShape(reed.defaultBlockState(), null, p, null));
    }

    @Test
    void gnarlShortTrunkAndCanopy() {
        Block stem = ModBlocks.RUSTWOOD_STEM.get(), cap = ModBlocks.RUST_CAP.get();
        // With both height values at 8 and both canopy values at 3, every seed should give the
        // same shape.
        GnarlFeature.Cfg cfg = new GnarlFeature.Cfg(stem.defaultBlockState(), cap.defaultBlockState(), 8, 8, 3, 3);
        // A stone block at y 2 to 4 caps the trunk; growth must stop just under it, use no cap
        // block, and still count as placed.
        for (int top = 2; top <= 4; top++) {
            ServerLevel l = cave(0);
            l.setBlock(new BlockPos(0, top, 0), Blocks.STONE.defaultBlockState(), 3);
            assertTrue(place(ModFeatures.GNARL.get(), cfg, l, top, 1));
            scan(l, true, 0, stem, Blocks.STONE);
            assertTrue(l.getBlockState(new BlockPos(0, top - 1, 0)).is(stem));
        }
        for (int seed = 0; seed < 5; seed++) {
            ServerLevel l = cave(0);
            assertTrue(place(ModFeatures.GNARL.get(), cfg, l, seed, 1));
            Map<Integer, List<BlockPos>> m = scan(l, true, 0, stem, cap);
            int trunkTop = 0, capTop = 0, capLow = 99, widest = 0, widestY = 0;
            // trunkTop is the highest layer with any non-cap block, capTop and capLow the highest
            // and lowest cap layers, and widestY the layer with most caps, ties keeping the lower
            // y because of the strict >.
            for (Map.Entry<Integer, List<BlockPos>> e : m.entrySet()) {
                long caps = e.getValue().stream().filter(p -> l.getBlockState(p).is(cap)).count();
                if (caps < e.getValue().size()) trunkTop = e.getKey();
                if (caps > 0) capTop = e.getKey();
                if (caps > 0) capLow = Math.min(capLow, e.getKey());
                if (caps > widest) { widest = (int) caps; widestY = e.getKey(); }
            }
            assertEquals(8, trunkTop); // the configured height, also where the trunk steps sideways
            assertEquals(trunkTop + 2, capTop);
            assertEquals(trunkTop + 1, widestY);
            // Caps also hang below the trunk top, so the canopy starts lower than the trunk ends.
            assertTrue(capLow < trunkTop);
        }
    }

    @Test
    void jellycapFatStemAndHangingSkirt() {
        Block stem = ModBlocks.MISTCAP_STEM.get(), cap = ModBlocks.MISTCAP_CAP.get();
        // With r = 4 the stem spreads past the centre column to (1,1,0), (0,1,1) and (1,4,1); with
        // r = 3 those cells hold no stem.
        for (int r = 3; r <= 4; r++) {
            ServerLevel l = cave(0);
            assertTrue(place(ModFeatures.JELLYCAP.get(), new JellycapFeature.Cfg(stem.defaultBlockState(), cap.defaultBlockState(), 4, 4, r, r, false), l, 1, 1));
            for (BlockPos p : List.of(new BlockPos(1, 1, 0), new BlockPos(0, 1, 1), new BlockPos(1, 4, 1)))
                assertEquals(r >= 4, l.getBlockState(p).is(stem), r + " " + p);
        }
        for (int hang = 0; hang < 2; hang++) {
            // hang 1 adds a ceiling at y 30 and sets the last flag; hang 0 has only the floor.
            // Both start from y 20.
            ServerLevel l = cave(hang * 30);
            assertTrue(place(ModFeatures.JELLYCAP.get(), new JellycapFeature.Cfg(stem.defaultBlockState(), cap.defaultBlockState(), 4, 4, 3, 3, hang == 1), l, 1, 20));
            // the dome rim lies at y=5 (upright) or y=25 (hanging); only there do caps reach 3 blocks out
            int rim = hang == 1 ? 25 : 5, skirt = 0;
            for (Map.Entry<Integer, List<BlockPos>> e : scan(l, true, hang * 30, stem, cap).entrySet())
                for (BlockPos p : e.getValue())
                    if (p.getX() * p.getX() + p.getZ() * p.getZ() >= 7 && e.getKey() != rim) {
                        assertTrue(e.getKey() < rim);
                        skirt++;
                    }
            assertEquals(hang == 1, skirt > 0);
        }
    }
}
