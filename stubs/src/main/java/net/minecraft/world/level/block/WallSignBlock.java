// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class WallSignBlock extends StandingSignBlock {
    public WallSignBlock(WoodType type, Properties properties) { super(type, properties); }
}
