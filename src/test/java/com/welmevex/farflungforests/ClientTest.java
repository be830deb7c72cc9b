/*
 * Checks client registrations after TestMod.load: the sign renderers, boat and chest boat model
 * layers and a sign material for every wood, and that the boat renderers pick the texture and
 * model from a boat's wood, falling back to the vanilla oak texture for a vanilla boat.
 */
package com.welmevex.farflungforests;

import static net.neoforged.fml.ModLoader.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welmevex.farflungforests.client.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class ClientTest {
    @BeforeAll static void start() { TestMod.load(); }

    @Test void client() {
        assertEquals(SignRenderer.class, BLOCK_ENTITY_RENDERERS.get(ModBlockEntities.SIGN.get()).getClass());
        assertEquals(HangingSignRenderer.class, BLOCK_ENTITY_RENDERERS.get(ModBlockEntities.HANGING_SIGN.get()).getClass());
        for (FFWood w : FFWood.values()) {
            assertTrue(LAYERS.containsKey(FFModelLayers.boat(w)) && LAYERS.containsKey(FFModelLayers.chestBoat(w)), w.id);
            assertTrue(Sheets.SIGN_MATERIALS.containsKey(FFWoodTypes.TYPES.get(w)), w.id);
        }
        // The casts throw ClassCastException unless both entity types got an FFBoatRenderer.
        var boats = (FFBoatRenderer) ENTITY_RENDERERS.get(ModEntities.BOAT.get());
        var chests = (FFBoatRenderer) ENTITY_RENDERERS.get(ModEntities.CHEST_BOAT.get());
        Level level = new Level(true);
        FFBoat b = new FFBoat(level, 0, 0, 0);
        b.setWood(FFWood.WALNUT);
        FFChestBoat c = new FFChestBoat(level, 0, 0, 0);
        c.setWood(FFWood.WALNUT);
        // getModelWithLocation pairs a texture with a model; the texture follows the wood set
        // above and the model class follows the boat kind.
        var p = boats.getModelWithLocation(b);
        assertEquals(ResourceLocation.parse("farflungforests:textures/entity/boat/walnut.png"), p.getFirst());
        assertEquals(BoatModel.class, p.getSecond().getClass());
        p = chests.getModelWithLocation(c);
        assertEquals(ResourceLocation.parse("farflungforests:textures/entity/chest_boat/walnut.png"), p.getFirst());
        assertEquals(ChestBoatModel.class, p.getSecond().getClass());
        // A vanilla Boat passed through the mod's renderer must still get the vanilla oak texture.
        assertEquals(ResourceLocation.parse("minecraft:textures/entity/boat/oak.png"),
                boats.getModelWithLocation(new Boat(EntityType.BOAT, level)).getFirst());
    }
}
