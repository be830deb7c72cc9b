// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public abstract class Feature<FC extends FeatureConfiguration> {
    private final Codec<FC> codec;
    public Feature(Codec<FC> codec) { this.codec = codec; }
    public Codec<FC> codec() { return codec; }
    public abstract boolean place(FeaturePlaceContext<FC> context);
    protected void setBlock(WorldGenLevel level, BlockPos pos, BlockState state) { level.setBlock(pos, state, 3); }
}
