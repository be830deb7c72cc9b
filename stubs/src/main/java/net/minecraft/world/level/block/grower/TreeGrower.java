// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.grower;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.feature.*;

public final class TreeGrower {
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;

    public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
            Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
        this.tree = tree;
    }

    /**
     * Only the plain tree key is used and an empty key throws, while Minecraft also tries mega and
     * flower variants.
     */
    public boolean growTree(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        ConfiguredFeature<?, ?> feature = RegistryDataLoader.CONFIGURED_FEATURES.get(tree.get().location());
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 4);
        if (feature.place(level, generator, random, pos)) return true;
        level.setBlock(pos, state, 4);
        return false;
    }
}
