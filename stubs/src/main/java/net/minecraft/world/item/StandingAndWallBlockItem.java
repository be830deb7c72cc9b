// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class StandingAndWallBlockItem extends BlockItem {
    private final Block wallBlock;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Direction attachmentDirection, Properties properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
        BY_BLOCK.put(wallBlock, this);
    }

    /**
     * Picks by clicked face alone; Minecraft tries look directions and checks each state can
     * survive.
     */
    protected BlockState getPlacementState(UseOnContext context) {
        Direction face = context.getClickedFace();
        if (face == attachmentDirection.getOpposite()) return getBlock().defaultBlockState();
        return face.getAxis() == Direction.Axis.Y ? null : wallBlock.defaultBlockState();
    }
}
