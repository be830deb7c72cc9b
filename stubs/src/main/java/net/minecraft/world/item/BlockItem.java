// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }
    protected BlockState getPlacementState(UseOnContext context) { return block.defaultBlockState(); }

    /**
     * Only places into air beside the clicked face and never shrinks the stack, unlike Minecraft.
     */
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        BlockState state = getPlacementState(context);
        return state != null && level.getBlockState(pos).isAir() && level.setBlock(pos, state, 11) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
    }
}
