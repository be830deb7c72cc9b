// Stand-in for Minecraft 1.21.1
package net.minecraft.world.inventory;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public record ContainerLevelAccess(Level level, BlockPos pos) {
    public static final ContainerLevelAccess NULL = new ContainerLevelAccess(null, null);

    public static ContainerLevelAccess create(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }

    public <T> T evaluate(BiFunction<Level, BlockPos, T> f, T fallback) { return level == null ? fallback : f.apply(level, pos); }
}
