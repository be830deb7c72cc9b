package com.welmevex.farflungforests;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Base for the small Nether flora: a centred bush just shy of a full block,
 *  placeable on vanilla Nether ground as well as soot marl and wail stone. */
public class FFNetherPlant extends BushBlock {
    /**
     * In pixel units the shape spans 3 to 13 on x and z and 0 to 13 in height, a 10x13x10 box.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(3, 0, 3, 13, 13, 13);

    public FFNetherPlant(BlockBehaviour.Properties p) { super(p); }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Valid ground is anything in either tag, the one vanilla block, or the two mod blocks.
        return state.m_204336_(BlockTags.f_13085_) || state.m_204336_(BlockTags.f_13077_)
                || state.m_60713_(Blocks.f_50134_)
                || state.m_60713_(ModBlocks.SOOT_MARL.get())
                || state.m_60713_(ModBlocks.WAIL_STONE.get());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }
}
