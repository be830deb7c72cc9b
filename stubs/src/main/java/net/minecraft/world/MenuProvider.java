// Stand-in for Minecraft 1.21.1: something that opens a menu.
package net.minecraft.world;

import net.minecraft.world.inventory.*;

public interface MenuProvider extends MenuConstructor {}
