// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block;

public class NyliumBlock extends Block {
    public NyliumBlock(Properties properties) { super(properties); }
}
