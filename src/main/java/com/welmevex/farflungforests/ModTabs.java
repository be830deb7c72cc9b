/*
 * Registers one creative tab whose title comes from a translation key and whose contents come from
 * ModBlocks.TAB.
 */
package com.welmevex.farflungforests;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The creative tab, filled from {@link ModBlocks#TAB} in registration order.
 */
public final class ModTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "farflungforests");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main",
        () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.farflungforests"))
            .icon(() -> new ItemStack(ModBlocks.SETS.get(FFWood.PURPLEHEART).sapling().get()))
            .displayItems((params, out) -> ModBlocks.TAB.forEach(i -> out.accept(i.get())))
            .build()
    );

    private ModTabs() {}
}
