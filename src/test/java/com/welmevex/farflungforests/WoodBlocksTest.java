/*
 * Checks the mod's registered wood blocks and items after loading it once: axe stripping, fire
 * values, bookshelf enchanting power, the crafting table's menu, sign placement and block entity
 * types, and the creative tab with its flower-pot entries. Blocks and items are fetched from the
 * built-in registries by path in the farflungforests namespace. Each world check builds its own
 * new ServerLevel, so tests never see each other's blocks.
 */
package com.welmevex.farflungforests;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WoodBlocksTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() { TestMod.load(); }

    static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("farflungforests", path); }

    static Block block(String path) { return BuiltInRegistries.BLOCK.get(id(path)); }

    /**
     * Starts from the default state turned to axis X so that a kept axis shows, and asks for the
     * tool-modified state with no use context and simulate false; null means the ability does not
     * apply.
     */
    static BlockState strip(String path, ItemAbility ability) {
        BlockState state = block(path).defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
        return state.getBlock().getToolModifiedState(state, null, ability, false);
    }

    @Test
    void axeStripsTeakLogAndWoodKeepingTheAxis() {
        BlockState log = strip("teak_log", ItemAbilities.AXE_STRIP);
        assertSame(block("stripped_teak_log"), log.getBlock());
        assertEquals(Direction.Axis.X, log.getValue(RotatedPillarBlock.AXIS));
        assertSame(block("stripped_teak_wood"), strip("teak_wood", ItemAbilities.AXE_STRIP).getBlock());
        assertNull(strip("teak_log", ItemAbility.get("shovel_flatten")));
    }

    @Test
    void woodFamiliesBurnAndBookshelvesEnchant() {
        // Maps each flammability and fire spread pair to name patterns; %s becomes the wood id, so
        // for teak the planks, slab, stairs, fence, gate and table must report 20 and 5.
        Map<List<Integer>, List<String>> fire = Map.of(
                List.of(20, 5), List.of("%s_planks", "%s_slab", "%s_stairs", "%s_fence", "%s_fence_gate", "%s_crafting_table"),
                List.of(5, 5), List.of("%s_log", "stripped_%s_log", "%s_wood", "stripped_%s_wood"),
                List.of(30, 20), List.of("%s_bookshelf"),
                List.of(60, 30), List.of("%s_leaves"));
        ServerLevel level = new ServerLevel();
        for (FFWood w : FFWood.values()) {
            fire.forEach((values, names) -> names.forEach(name -> {
                BlockState s = block(name.formatted(w.id)).defaultBlockState();
                Block b = s.getBlock();
                assertTrue(b.isFlammable(s, level, POS, Direction.UP), name.formatted(w.id));
                assertEquals(values, List.of(b.getFlammability(s, level, POS, Direction.UP),
                        b.getFireSpreadSpeed(s, level, POS, Direction.UP)), name.formatted(w.id));
            }));
            BlockState shelf = block(w.id + "_bookshelf").defaultBlockState();
            assertEquals(1.0F, shelf.getBlock().getEnchantPowerBonus(shelf, level, POS));
        }
    }

    @Test
    void craftingTableMenuStaysValidNearTheTable() {
        ServerLevel level = new ServerLevel();
        Burnable.Workbench table = (Burnable.Workbench) block("teak_crafting_table");
        level.setBlock(POS, table.defaultBlockState(), 3);
        Player p = new Player(level);
        // The table's centre is at (0.5, 64.5, 0.5), so this player stands 3 blocks away, which
        // must keep the menu valid; 9 blocks away, or after the table is replaced by stone, it
        // must not be.
        p.setPos(0.5, 64.5, 3.5);
        var menu = table.getMenuProvider(table.defaultBlockState(), level, POS).createMenu(1, new Inventory(p), p);
        assertInstanceOf(Burnable.Workbench.Menu.class, menu);
        assertTrue(menu.stillValid(p));
        p.setPos(0.5, 64.5, 9.5);
        assertFalse(menu.stillValid(p));
        p.setPos(0.5, 64.5, 3.5);
        level.setBlock(POS, Blocks.STONE.defaultBlockState(), 3);
        assertFalse(menu.stillValid(p));
        // With ContainerLevelAccess.NULL there is no block to check, and the menu must stay valid
        // for the player.
        assertTrue(new Burnable.Workbench.Menu(2, new Inventory(p), ContainerLevelAccess.NULL).stillValid(p));
    }

    @Test
    void signItemsPlaceTheirStandingAndWallBlocks() {
        // Each row holds the item used, the face clicked on POS, the block expected one step from
        // POS toward that face, and its entity class: the sign on NORTH must put teak_wall_sign at
        // POS.north().
        Object[][] cases = {
                {"teak_sign", Direction.UP, "teak_sign", SignBlockEntity.class},
                {"teak_sign", Direction.NORTH, "teak_wall_sign", SignBlockEntity.class},
                {"teak_hanging_sign", Direction.DOWN, "teak_hanging_sign", HangingSignBlockEntity.class},
                {"teak_hanging_sign", Direction.EAST, "teak_wall_hanging_sign", HangingSignBlockEntity.class}};
        for (Object[] c : cases) {
            ServerLevel level = new ServerLevel();
            Player p = new Player(level);
            p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(id((String) c[0])), 4));
            Direction face = (Direction) c[1];
            p.getItemInHand(InteractionHand.MAIN_HAND).getItem()
                    .useOn(new UseOnContext(level, p, InteractionHand.MAIN_HAND, POS, face));
            BlockState placed = level.getBlockState(POS.relative(face));
            assertSame(block((String) c[2]), placed.getBlock(), (String) c[2]);
            // The placed block is cast to SignBlock, so all four sign blocks must extend it;
            // isValid then checks that the entity's type accepts the block it was made for.
            BlockEntity be = ((SignBlock) placed.getBlock()).newBlockEntity(POS.relative(face), placed);
            assertInstanceOf((Class<?>) c[3], be);
            assertTrue(be.getType().isValid(placed), (String) c[2]);
        }
        // The mod's own sign entities report the mod's registered types.
        BlockState sign = block("teak_sign").defaultBlockState();
        // Built with oak and plain properties, the standing sign must still produce the mod's own
        // sign entity type.
        assertSame(ModBlockEntities.SIGN.get(), new FFSigns.Standing(BlockBehaviour.Properties.of(), WoodType.OAK).newBlockEntity(POS, sign).getType());
        assertSame(ModBlockEntities.HANGING_SIGN.get(), new FFSigns.HangingEntity(POS, sign).getType());
    }

    @Test
    void creativeTabListsEveryItemOnceAndPotsHoldSaplings() {
        // The tab must show exactly ModBlocks.TAB in the same order, hold no duplicates, include
        // every item in the mod's namespace, and use the purpleheart sapling as its icon.
        var tab = ModTabs.MAIN.get();
        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals(ModBlocks.TAB.stream().map(Supplier::get).toList(), shown);
        assertEquals(shown.size(), new java.util.HashSet<>(shown).size());
        BuiltInRegistries.ITEM.entrySet().stream().filter(e -> e.getKey().getNamespace().equals("farflungforests"))
                .forEach(e -> assertTrue(shown.contains(e.getValue()), e.getKey().toString()));
        assertSame(BuiltInRegistries.ITEM.get(id("purpleheart_sapling")), tab.getIconItem().getItem());
        // Each sapling id must map in the flower pot's full-pots view to that wood's potted block
        // from ModBlocks.POTTED.
        for (FFWood w : FFWood.values())
            assertSame(ModBlocks.POTTED.get(w).get(),
                    ((FlowerPotBlock) Blocks.FLOWER_POT).getFullPotsView().get(id(w.id + "_sapling")).get());
    }
}
