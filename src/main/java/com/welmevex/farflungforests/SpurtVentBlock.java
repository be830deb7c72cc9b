package com.welmevex.farflungforests;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vent block at the heart of a fumarole mound. */
public class SpurtVentBlock extends Block {
    /**
     * The block adds no behaviour of its own; its type only sets it apart.
     */
    public SpurtVentBlock(BlockBehaviour.Properties p) { super(p); }
}
