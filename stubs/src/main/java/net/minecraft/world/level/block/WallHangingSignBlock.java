// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class WallHangingSignBlock extends CeilingHangingSignBlock {
    public WallHangingSignBlock(WoodType type, Properties properties) { super(type, properties); }
}
