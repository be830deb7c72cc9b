// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.*;

public final class NoneFeatureConfiguration implements FeatureConfiguration {
    public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
    public static final Codec<NoneFeatureConfiguration> CODEC = Codec.unit(INSTANCE);
}
