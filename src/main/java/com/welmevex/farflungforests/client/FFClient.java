/*
 * Client-only setup on the mod event bus. It adds each mod wood type to the sign materials,
 * attaches renderers to the mod's boat, chest boat and sign block entities, and defines the plain
 * and chest boat model layers for every wood. FFBoatRenderer bakes these layer definitions under
 * the same FFModelLayers names, so a new wood must stay in step in both places.
 */
package com.welmevex.farflungforests.client;

import com.welmevex.farflungforests.FFWood;
import com.welmevex.farflungforests.FFWoodTypes;
import com.welmevex.farflungforests.ModBlockEntities;
import com.welmevex.farflungforests.ModEntities;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "farflungforests", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class FFClient {

    private FFClient() {}

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Sheets::addWoodType changes shared sign material state, so it is queued through
        // enqueueWork to run on the main thread rather than on the parallel setup thread.
        event.enqueueWork(() -> FFWoodTypes.TYPES.values().forEach(Sheets::addWoodType));
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The boolean selects plain or chest models, and each entity type gets its own renderer
        // instance.
        event.registerEntityRenderer(ModEntities.BOAT.get(), ctx -> new FFBoatRenderer(ctx, false));
        event.registerEntityRenderer(ModEntities.CHEST_BOAT.get(), ctx -> new FFBoatRenderer(ctx, true));

        // The vanilla sign renderers are reused. They read materials from Sheets, which
        // clientSetup fills with the mod wood types.
        event.registerBlockEntityRenderer(ModBlockEntities.SIGN.get(), SignRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.HANGING_SIGN.get(), HangingSignRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Registers one plain and one chest layer per wood, which matches the loop in the
        // FFBoatRenderer constructor that bakes each of them.
        for (FFWood w : FFWood.values()) {
            event.registerLayerDefinition(FFModelLayers.boat(w), BoatModel::createBodyModel);
            event.registerLayerDefinition(FFModelLayers.chestBoat(w), ChestBoatModel::createBodyModel);
        }
    }
}
