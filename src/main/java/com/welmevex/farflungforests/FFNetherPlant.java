package com.welmevex.farflungforests;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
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
    private static final VoxelShape SHAPE = Block.box(3, 0, 3, 13, 13, 13);

    public FFNetherPlant(BlockBehaviour.Properties p) { super(p); }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Valid ground is anything in either tag, the one vanilla block, or the two mod blocks.
        return state.is(BlockTags.SOUL_FIRE_BASE_BLOCKS) || state.is(BlockTags.NYLIUM)
                || state.is(Blocks.NETHERRACK)
                || state.is(ModBlocks.SOOT_MARL.get())
                || state.is(ModBlocks.WAIL_STONE.get());
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }
}
