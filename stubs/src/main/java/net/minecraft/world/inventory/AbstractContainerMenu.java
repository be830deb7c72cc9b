// Stand-in for Minecraft 1.21.1
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

public abstract class AbstractContainerMenu {
    public abstract boolean stillValid(Player player);
}
