/*
 * Pillar block whose burn hooks return constants for any state, position or face, and whose tool
 * hook swaps in a supplied stripped block for the axe-strip ability.
 */
package com.welmevex.farflungforests;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

import org.jetbrains.annotations.Nullable;

/**
 * Flammable log/wood block that strips through NeoForge's axe-strip ItemAbility,
 * keeping its axis.
 */
public class FFLogBlock extends RotatedPillarBlock {
    /**
     * Resolved with get() on each strip, so the stripped block need only exist by the time an axe
     * is used.
     */
    private final Supplier<Block> stripped; // null when there is no stripped form

    public FFLogBlock(BlockBehaviour.Properties p, Supplier<Block> stripped) {
        super(p);
        this.stripped = stripped;
    }

    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return true;
    }

    /**
     * Flammability and the spread speed below are both a fixed 5 for every state and face.
     */
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return 5;
    }

    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return 5;
    }

    @Override
    @Nullable
    public BlockState getToolModifiedState(BlockState state, UseOnContext ctx, ItemAbility action, boolean sim) {
        if (action == ItemAbilities.AXE_STRIP && this.stripped != null) {
            // Copies AXIS, so a log lying along x becomes a stripped block lying along x; the
            // stripped block must carry the AXIS property.
            return this.stripped.get().defaultBlockState()
                    .setValue(AXIS, state.getValue(AXIS));
        }
        // Other abilities, or a log with no stripped form, fall back to the inherited handling
        // with the simulate flag passed on.
        return super.getToolModifiedState(state, ctx, action, sim);
    }
}
