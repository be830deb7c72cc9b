/*
 * Groups the block subclasses that the mod's wood and leaf blocks are built from, each overriding
 * the three NeoForge fire hooks so the game treats it as flammable with a constant pair of values.
 * The hooks ignore the state, level, position and face they receive, so every block of one type
 * burns alike whatever its shape, orientation or neighbours. Bookshelf also adds enchanting power,
 * and Workbench supplies its own crafting menu, because the inherited menu's validity check
 * accepts only the vanilla crafting table.
 */
package com.welmevex.farflungforests;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Flammable variants of the mod's wooden and leaf blocks, each with fixed flammability and
 * fire spread values.
 */
public final class Burnable {
    /**
     * Never instantiated; the outer class only namespaces the nested block types.
     */
    private Burnable() {}

    /** Plain planks. */
    public static final class Planks extends Block {
        public Planks(Properties properties) {
            super(properties);
        }

        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return true;
        }

        @Override
        public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            // How readily fire consumes the block: 20 here sits between the pillar's 5 and the
            // leaves' 60.
            return 20;
        }

        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            // How quickly fire spreads around the block; 5 is shared by every type here except
            // Bookshelf (20) and Leaves (30).
            return 5;
        }
    }

    /** Logs and stems — catch fire less readily than planks. */
    public static final class Pillar extends RotatedPillarBlock {
        /**
         * RotatedPillarBlock gives the block an axis property, but the fire values below do not
         * depend on it.
         */
        public Pillar(Properties properties) {
            super(properties);
        }

        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return true;
        }

        @Override
        public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            // A quarter of the planks' 20, while the spread speed below stays equal to theirs at
            // 5.
            return 5;
        }

        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 5;
        }
    }

    /** Slabs — same fire values as the planks. */
    public static final class Slab extends SlabBlock {
        /**
         * Bottom, top and double slabs all report the same values, because the hooks never look at
         * the state.
         */
        public Slab(Properties properties) {
            super(properties);
        }

        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return true;
        }

        @Override
        public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 20;
        }

        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 5;
        }
    }

    /** Stairs — same fire values as the planks. */
    public static final class Stairs extends StairBlock {
        /**
         * The base state is handed to StairBlock, which derives part of the stairs' behaviour from
         * that block.
         */
        public Stairs(BlockState base, Properties properties) {
            super(base, properties);
        }

        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return true;
        }

        @Override
        public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 20;
        }

        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 5;
        }
    }

    /** Fences — same fire values as the planks. */
    public static final class Fence extends FenceBlock {
        public Fence(Properties properties) {
            super(properties);
        }

        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return true;
        }

        @Override
        public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 20;
        }

        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 5;
        }
    }

    /**
     * Fence gate whose WoodType goes to FenceGateBlock, which takes the gate's open and close
     * sounds from it.
     */
    public static final class Gate extends FenceGateBlock {
        public Gate(Properties properties, WoodType type) {
            // This constructor takes properties first and the wood type second, the reverse of
            // FenceGateBlock's order, so the two are swapped on the way up.
            super(type, properties);
        }

        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return true;
        }

        @Override
        public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 20;
        }

        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 5;
        }
    }

    /** Bookshelf — counts as one bookshelf for enchanting. */
    public static final class Bookshelf extends Block {
        public Bookshelf(Properties properties) {
            super(properties);
        }

        @Override
        public float getEnchantPowerBonus(BlockState state, LevelReader level, BlockPos pos) {
            return 1.0F;
        }

        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return true;
        }

        @Override
        public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            // At 30 this is the highest flammability among the wooden types here; only Leaves, at
            // 60, is higher.
            return 30;
        }

        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 20;
        }
    }

    // ------------------------------------------------------------------ workbenches
    /** Crafting table whose menu stays open only while the block is still a {@link Workbench}. */
    public static final class Workbench extends CraftingTableBlock {
        public Workbench(Properties properties) {
            super(properties);
        }

        /**
         * CraftingTableBlock opens whatever provider this returns when the block is used; each
         * call builds a fresh access bound to this level and position, and Menu later checks
         * against that access.
         */
        @Override
        public MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
            // The factory's player argument goes unused, and the title reuses the vanilla crafting
            // translation key, so the screen is labelled like an ordinary crafting table.
            return new SimpleMenuProvider(
                    (id, inv, player) -> new Menu(id, inv, ContainerLevelAccess.create(level, pos)),
                    Component.translatable("container.crafting")
            );
        }

        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return true;
        }

        @Override
        public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 20;
        }

        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 5;
        }

        /** Crafting-grid container that checks for a {@link Workbench} instead of the vanilla table. */
        public static final class Menu extends CraftingMenu {
            /**
             * Kept here because stillValid needs the level and position that the access wraps.
             */
            private final ContainerLevelAccess access;

            public Menu(int id, Inventory inv, ContainerLevelAccess access) {
                // The same access also goes to CraftingMenu, which uses it to update the result
                // slot and to return the grid's items when the menu closes.
                super(id, inv, access);
                this.access = access;
            }

            @Override
            public boolean stillValid(Player player) {
                // The menu closes once the block at the position is no longer a Workbench or the
                // player is more than 8 blocks from its centre: 64.0 is 8 squared, so a player 8.5
                // blocks away (72.25) fails. If the access wraps no level, evaluate returns the
                // fallback true.
                return access.evaluate(
                        (lvl, pos) -> lvl.getBlockState(pos).getBlock() instanceof Workbench
                                && player.distanceToSqr(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D) <= 64.0D,
                        true);
            }
        }
    }

    /** Leaves — catch and spread fire fastest of these blocks. */
    public static final class Leaves extends LeavesBlock {
        public Leaves(Properties properties) {
            super(properties);
        }

        @Override
        public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return true;
        }

        @Override
        public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            // 60 and the spread speed of 30 are three and six times the planks' 20 and 5.
            return 60;
        }

        @Override
        public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
            return 30;
        }
    }
}
