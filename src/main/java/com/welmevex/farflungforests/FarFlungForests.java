/*
 * Mod entry point that wires up registration and world generation. The constructor calls
 * FFWoodTypes.register, attaches each deferred register to the mod event bus, adds two mod-bus
 * listeners and registers the common config. The sign listener adds this mod's sign and
 * hanging-sign blocks to the vanilla block entity types. Common setup then adds potted saplings to
 * the flower pot and registers an overworld and a nether TerraBlender region, each with its weight
 * from config and its own surface rules.
 */
package com.welmevex.farflungforests;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

@Mod("farflungforests")
public class FarFlungForests {

    public static final String MODID = "farflungforests";

    public FarFlungForests(IEventBus modBus, ModContainer container) {
        FFWoodTypes.register();
        ModBlocks.BLOCKS.register(modBus);
        ModBlocks.ITEMS.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        ModFeatures.FEATURES.register(modBus);
        ModBlockEntities.TYPES.register(modBus);
        ModTabs.TABS.register(modBus);
        modBus.addListener(this::setup);
        modBus.addListener(this::addSignBlocks);
        container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void addSignBlocks(BlockEntityTypeAddBlocksEvent e) {
        // Resolves each deferred holder with get() and adds those blocks to the blocks the vanilla
        // SIGN and HANGING_SIGN block entity types accept.
        e.modify(BlockEntityType.SIGN, ModBlocks.SIGN_BLOCKS.stream().map(s -> s.get()).toArray(Block[]::new));
        e.modify(BlockEntityType.HANGING_SIGN, ModBlocks.HANGING_SIGN_BLOCKS.stream().map(s -> s.get()).toArray(Block[]::new));
    }

    private void setup(FMLCommonSetupEvent e) {
        // enqueueWork defers the lambda to the main thread, so the flower pot and TerraBlender
        // registrations do not run on the parallel setup threads.
        e.enqueueWork(() -> {
            // Registers one potted block for each FFWood value, keyed by the "<id>_sapling" path
            // in this mod's namespace.
            for (FFWood w : FFWood.values()) {
                ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(ResourceLocation.fromNamespaceAndPath(MODID, w.id + "_sapling"), ModBlocks.POTTED.get(w));
            }
            // Region weights are read from the config when setup runs, not in the constructor
            // where the config is only registered.
            Regions.register(new FFRegion(ResourceLocation.fromNamespaceAndPath(MODID, "overworld"), Config.REGION_WEIGHT.get()));
            SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, MODID, FFSurfaceRules.make());
            Regions.register(new FFNetherRegion(ResourceLocation.fromNamespaceAndPath(MODID, "nether"), Config.NETHER_REGION_WEIGHT.get()));
            SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.NETHER, MODID, FFNetherSurfaceRules.make());
        });
    }
}
