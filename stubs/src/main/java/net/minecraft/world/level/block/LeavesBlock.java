// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class LeavesBlock extends Block {
    public static final Property<Integer> DISTANCE = BlockStateProperties.DISTANCE;
    public static final Property<Boolean> PERSISTENT = BlockStateProperties.PERSISTENT;

    public LeavesBlock(Properties properties) {
        super(properties);
        // This omits the waterlogged property that Minecraft's leaves also define.
        registerDefaultState(defaultBlockState().define(DISTANCE, 7).define(PERSISTENT, false));
    }
}
