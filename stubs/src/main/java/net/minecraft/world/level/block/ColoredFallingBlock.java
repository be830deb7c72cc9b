// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block;

import net.minecraft.util.*;

public class ColoredFallingBlock extends Block {
    /**
     * The block does not fall here and the dust colour is ignored.
     */
    public ColoredFallingBlock(ColorRGBA dustColor, Properties properties) { super(properties); }
}
