/*
 * Groups the four sign block kinds with the two block entities they create. Standing and wall
 * signs make SignEntity, ceiling and wall hanging signs make HangingEntity, and each entity
 * reports this mod's registered type through getType.
 */
package com.welmevex.farflungforests;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Far Flung Forests sign blocks and the block entities they create.
 */
public final class FFSigns {

    public static class Standing extends StandingSignBlock {
        /**
         * The constructor takes properties first but hands the wood type first to the superclass;
         * the other three blocks follow the same order.
         */
        public Standing(BlockBehaviour.Properties props, WoodType woodType) { super(woodType, props); }
        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            // Each placement gets a fresh SignEntity, so this block's entity reports
            // ModBlockEntities.SIGN.
            return new SignEntity(pos, state);
        }
    }

    public static class Wall extends WallSignBlock {
        public Wall(BlockBehaviour.Properties props, WoodType woodType) { super(woodType, props); }
        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new SignEntity(pos, state);
        }
    }

    public static class Ceiling extends CeilingHangingSignBlock {
        public Ceiling(BlockBehaviour.Properties props, WoodType woodType) { super(woodType, props); }
        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            // Both hanging kinds, ceiling and wall, share HangingEntity.
            return new HangingEntity(pos, state);
        }
    }

    public static class WallHanging extends WallHangingSignBlock {
        public WallHanging(BlockBehaviour.Properties props, WoodType woodType) { super(woodType, props); }
        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new HangingEntity(pos, state);
        }
    }

    /** Sign block entities that report this mod's block-entity types. */
    public static class SignEntity extends SignBlockEntity {
        public SignEntity(BlockPos pos, BlockState state) { super(pos, state); }
        @Override
        public BlockEntityType<?> getType() { return ModBlockEntities.SIGN.get(); }
    }

    public static class HangingEntity extends HangingSignBlockEntity {
        public HangingEntity(BlockPos pos, BlockState state) { super(pos, state); }
        @Override
        public BlockEntityType<?> getType() { return ModBlockEntities.HANGING_SIGN.get(); }
    }

    /**
     * No instances; the class only holds the nested types.
     */
    private FFSigns() {}
}
