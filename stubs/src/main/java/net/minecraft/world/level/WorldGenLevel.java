// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public interface WorldGenLevel extends LevelReader {
    boolean setBlock(BlockPos pos, BlockState state, int flags);
}
