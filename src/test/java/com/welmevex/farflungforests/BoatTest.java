/*
 * Exercises the mod's boat and chest boat items on a small test level: a player on stone faces
 * water and uses a teak boat item. The tests check the result returned, which entity spawns and
 * where, how the held stack and the use statistic change, and that the wood survives a save and
 * load or falls back when unknown.
 */
package com.welmevex.farflungforests;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BoatTest {
    @BeforeAll
    static void load() { TestMod.load(); }

    /** Stone under the player, water from z 2 on, the player looking (yaw 10, pitch 45 down) at it. */
    static Player player(ServerLevel level, Map<FFWood, Supplier<? extends Item>> items, float pitch) {
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 4; z++)
                level.setBlock(new BlockPos(x, 63, z), (z < 2 ? Blocks.STONE : Blocks.WATER).defaultBlockState(), 3);
        Player p = new Player(level);
        p.setPos(0.5, 64, 0.5);
        p.setYRot(10);
        p.setXRot(pitch);
        // The stack holds 2, so a consumed use leaves 1 and a kept stack still shows 2.
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(items.get(FFWood.TEAK).get(), 2));
        return p;
    }

    static InteractionResult use(ServerLevel level, Player p) {
        Item item = p.getItemInHand(InteractionHand.MAIN_HAND).getItem();
        return item.use(level, p, InteractionHand.MAIN_HAND).getResult();
    }

    @Test
    void teakBoatItemsPlaceTeakBoatsOnWater() {
        // Both item maps get the same checks; each pass builds a new level so the entity count
        // starts at zero.
        for (var items : java.util.List.of(ModBlocks.BOATS, ModBlocks.CHEST_BOATS)) {
            ServerLevel level = new ServerLevel();
            Player p = player(level, items, 45);
            Item item = items.get(FFWood.TEAK).get();
            assertEquals(InteractionResult.CONSUME, use(level, p));
            assertEquals(1, level.getAllEntities().size());
            Boat boat = (Boat) level.getAllEntities().get(0);
            // Plain boat items must spawn FFBoat and chest boat items FFChestBoat.
            assertSame(items == ModBlocks.BOATS ? FFBoat.class : FFChestBoat.class, boat.getClass());
            assertSame(item, boat.getDropItem());
            Vec3 at = boat.position();
            // The boat must sit at y 64 within 0.02, and the cell under its floored x and z must
            // be water, not the stone the player stands on.
            assertEquals(64, at.y, 0.02);
            assertSame(Blocks.WATER, level.getBlockState(new BlockPos((int) Math.floor(at.x), 63, (int) Math.floor(at.z))).getBlock());
            // The boat takes the player's yaw of 10.
            assertEquals(10, boat.getYRot());
            assertEquals(1, p.getItemInHand(InteractionHand.MAIN_HAND).getCount());
            assertEquals(1, p.getStat(Stats.ITEM_USED.get(item)));
            // Saves the boat without its id and loads the tag into a fresh entity of the same
            // type, so the drop item only matches if the wood survives the round trip.
            Entity loaded = boat.getType().create(level);
            loaded.load(boat.saveWithoutId(new CompoundTag()));
            assertSame(item, ((Boat) loaded).getDropItem());
        }
    }

    @Test
    void useBranches() {
        // looking up into open air: passes, nothing spawns
        ServerLevel level = new ServerLevel();
        Player p = player(level, ModBlocks.BOATS, -45);
        assertEquals(InteractionResult.PASS, use(level, p));
        assertTrue(level.getAllEntities().isEmpty());
        // a boat around the player's eye: passes, nothing spawns
        level = new ServerLevel();
        p = player(level, ModBlocks.BOATS, 45);
        level.addFreshEntity(new FFBoat(level, 0.5, 65.3, 0.5));
        assertEquals(InteractionResult.PASS, use(level, p));
        assertEquals(1, level.getAllEntities().size());
        // a boat already at the spot: fails, the stack is kept
        level = new ServerLevel();
        p = player(level, ModBlocks.BOATS, 45);
        // This boat at z 2.2 stands on the water where the new one would land.
        level.addFreshEntity(new FFBoat(level, 0.5, 64, 2.2));
        assertEquals(InteractionResult.FAIL, use(level, p));
        assertEquals(1, level.getAllEntities().size());
        assertEquals(2, p.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // A failed use records no statistic for the teak boat item.
        assertEquals(0, p.getStat(Stats.ITEM_USED.get(ModBlocks.BOATS.get(FFWood.TEAK).get())));
        // creative: the boat spawns, the stack stays
        level = new ServerLevel();
        p = player(level, ModBlocks.BOATS, 45);
        p.getAbilities().instabuild = true;
        assertEquals(InteractionResult.CONSUME, use(level, p));
        assertEquals(1, level.getAllEntities().size());
        assertEquals(2, p.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void unknownSavedWoodLeavesTheDefault() {
        CompoundTag tag = new CompoundTag();
        // A saved FFWood value naming no wood is loaded into a new boat of each type; the drop
        // item must stay the purpleheart one, so loading keeps the default wood rather than
        // failing.
        tag.putString("FFWood", "no_such_wood");
        for (var type : java.util.List.of(ModEntities.BOAT.get(), ModEntities.CHEST_BOAT.get())) {
            Boat boat = type.create(new ServerLevel());
            boat.load(tag);
            var items = type == ModEntities.BOAT.get() ? ModBlocks.BOATS : ModBlocks.CHEST_BOATS;
            assertSame(items.get(FFWood.PURPLEHEART).get(), boat.getDropItem());
        }
    }
}
