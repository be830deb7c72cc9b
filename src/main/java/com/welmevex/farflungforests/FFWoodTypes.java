package com.welmevex.farflungforests;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * One {@link WoodType} per {@link FFWood}, each using the oak block set.
 */
public final class FFWoodTypes {

    public static final Map<FFWood, WoodType> TYPES = new EnumMap<>(FFWood.class);
    static {
        for (FFWood w : FFWood.values()) {
            // Every wood type uses the oak block set, so door, button and plate sounds and
            // behaviour match oak.
            TYPES.put(w, new WoodType("farflungforests:" + w.id, BlockSetType.OAK));
        }
    }

    /** Registers every WoodType in {@link #TYPES}. */
    public static void register() {
        // Call once during setup, before anything uses these wood types.
        for (WoodType t : TYPES.values()) WoodType.register(t);
    }

    private FFWoodTypes() {}
}
