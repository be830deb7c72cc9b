package com.welmevex.farflungforests;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A spurt vent on the floor, sunk in a small mound of fumarole crust that rises around it.
 */
public class SpurtVentFeature extends Feature<NoneFeatureConfiguration> {

    public SpurtVentFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        BlockPos base = SpireFeature.floor(level, ctx.origin());
        if (base == null) return false;
        // The vent has to go in first. If that fails, no crust is laid and placement reports
        // false.
        if (!SpireFeature.put(level, base, ModBlocks.SPURT_VENT.get().defaultBlockState())) return false;
        int r = Mth.nextInt(ctx.random(), 2, 3);
        BlockState crust = ModBlocks.FUMAROLE_CRUST.get().defaultBlockState();
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                // The centre column already holds the vent.
                if (dx == 0 && dz == 0) continue;
                // Columns are highest next to the vent and die out at the rim.
                int h = (int) Math.round(r - Math.sqrt(dx * dx + dz * dz));
                for (int y = 0; y < h; y++) SpireFeature.put(level, base.offset(dx, y, dz), crust);
            }
        }
        // The result is true as soon as the vent stands, even when no crust fitted.
        return true;
    }
}
