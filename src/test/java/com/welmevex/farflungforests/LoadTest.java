/*
 * Checks what TestMod.load leaves in the registries and config: every wood's blocks, items, boats,
 * tree feature, potted sapling and sign block entities, exact counts in the mod's namespace, one
 * region per dimension at weight 6, both surface rule sets, and how config values are written,
 * read back and clamped.
 */
package com.welmevex.farflungforests;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import org.junit.jupiter.api.*;
import terrablender.api.*;

class LoadTest {
    static final String NS = "farflungforests";

    @BeforeAll static void start() { TestMod.load(); }

    static ResourceLocation id(String p) { return ResourceLocation.fromNamespaceAndPath(NS, p); }

    /**
     * Only keys in the mod's namespace count, so vanilla entries do not affect the totals.
     */
    static long count(Registry<?> r) { return r.entrySet().stream().filter(e -> e.getKey().getNamespace().equals(NS)).count(); }

    /**
     * True when the block entity type accepts the default state of the mod block with that name.
     */
    static boolean accepts(BlockEntityType<?> t, String n) { return t.isValid(BLOCK.get(id(n)).defaultBlockState()); }

    static List<Integer> weights(RegionType t) {
        return Regions.get(t).stream().filter(r -> r.getName().getNamespace().equals(NS)).map(Region::getWeight).toList();
    }

    @Test void load() {
        var pots = ((FlowerPotBlock) Blocks.FLOWER_POT).getFullPotsView();
        for (FFWood w : FFWood.values()) {
            // Each % becomes the wood id, giving 19 names that must exist both as block and as
            // item.
            for (String p : ("%_log stripped_%_log %_wood stripped_%_wood %_planks %_slab %_stairs %_fence %_fence_gate %_button"
                    + " %_pressure_plate %_door %_trapdoor %_leaves %_sapling %_crafting_table %_bookshelf %_sign %_hanging_sign").split(" ")) {
                String n = p.replace("%", w.id);
                assertTrue(BLOCK.containsKey(id(n)) && ITEM.containsKey(id(n)), n);
            }
            assertTrue(ITEM.containsKey(id(w.id + "_boat")) && ITEM.containsKey(id(w.id + "_chest_boat")), w.id);
            assertTrue(FEATURE.containsKey(id(w.id + "_tree")), w.id);
            // The flower pot's full-pot map must link each sapling's id to the matching potted
            // block.
            assertSame(BLOCK.get(id("potted_" + w.id + "_sapling")), pots.get(id(w.id + "_sapling")).get(), w.id);
            assertTrue(accepts(BlockEntityType.SIGN, w.id + "_sign") && accepts(BlockEntityType.SIGN, w.id + "_wall_sign")
                    && accepts(BlockEntityType.HANGING_SIGN, w.id + "_hanging_sign")
                    && accepts(BlockEntityType.HANGING_SIGN, w.id + "_wall_hanging_sign"), w.id);
        }
        // 22 blocks and 21 items per wood, plus 31 ground blocks with their items
        assertEquals(22 * 22 + 31, count(BLOCK));
        // Per wood, the 19 names above plus potted sapling, wall sign and wall hanging sign make
        // 22 blocks, and the 19 plus two boats make 21 items; the other factor 22 is the number of
        // woods these totals assume.
        assertEquals(22 * 21 + 31, count(ITEM));
        // One tree per wood plus the five features named below: 22 + 5 = 27.
        assertEquals(27, count(FEATURE));
        for (String f : List.of("spire", "ribcage", "gnarl", "jellycap", "spurt_vent")) assertTrue(FEATURE.containsKey(id(f)), f);
        assertTrue(ENTITY_TYPE.containsKey(id("boat")) && ENTITY_TYPE.containsKey(id("chest_boat")));
        assertTrue(BLOCK_ENTITY_TYPE.containsKey(id("sign")) && BLOCK_ENTITY_TYPE.containsKey(id("hanging_sign")));
        assertEquals(2, count(ENTITY_TYPE));
        assertEquals(2, count(BLOCK_ENTITY_TYPE));
        assertNotNull(CREATIVE_MODE_TAB.get(id("main")));
        assertEquals(List.of(6), weights(RegionType.OVERWORLD));
        assertEquals(List.of(6), weights(RegionType.NETHER));
        assertNotNull(SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.OVERWORLD).get(NS));
        assertNotNull(SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.NETHER).get(NS));
    }

    @Test void config() throws Exception {
        try {
            String t = Files.readString(TestMod.load().resolve("config/farflungforests-common.toml"));
            for (String k : List.of("regionWeight = 6", "netherRegionWeight = 6", "treeDensity = 0.6"))
                assertTrue(t.matches("(?s).*#[^\n]*\n\\s*" + k + "\\s.*"), t);
            TestMod.load("treeDensity = 0.3\n");
            assertEquals(0.3, Config.TREE_DENSITY.get());
            // Out-of-range values come back clamped, treeDensity 5.0 to 1.0 and regionWeight 0 to
            // 1, and the file is rewritten with those values.
            Path d = TestMod.load("treeDensity = 5.0\nregionWeight = 0\n");
            assertEquals(1.0, Config.TREE_DENSITY.get());
            assertEquals(1, Config.REGION_WEIGHT.get());
            t = Files.readString(d.resolve("config/farflungforests-common.toml"));
            assertTrue(t.contains("treeDensity = 1.0") && t.contains("regionWeight = 1\n"), t);
        } finally {
            // Reloads with defaults so later tests see the default config whatever happened above.
            TestMod.load();
        }
    }
}
