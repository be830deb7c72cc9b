// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return new VoxelShape(0, 0, 0, 1, 1, 1);
    }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public static class Properties {
        boolean isAir;
        boolean hasCollision = true;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties p = new Properties();
            p.isAir = block.properties.isAir;
            p.hasCollision = block.properties.hasCollision;
            return p;
        }

        /**
         * Map colour, sound and light settings are accepted but ignored here, unlike in Minecraft.
         */
        public Properties mapColor(MapColor color) { return this; }
        public Properties sound(SoundType type) { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> light) { return this; }
        public Properties air() { isAir = true; hasCollision = false; return this; }
        public Properties noCollission() { hasCollision = false; return this; }
    }
}
