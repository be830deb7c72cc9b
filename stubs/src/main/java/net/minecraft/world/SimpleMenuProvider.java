// Stand-in for Minecraft 1.21.1: a menu provider from a constructor and a title.
package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public record SimpleMenuProvider(MenuConstructor menuConstructor, Component getDisplayName) implements MenuProvider {
    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        return menuConstructor.createMenu(id, inventory, player);
    }
}
