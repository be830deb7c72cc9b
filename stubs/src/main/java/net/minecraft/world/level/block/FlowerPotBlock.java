// Stand-in for Minecraft 1.21.1 with NeoForge 21.1: a flower pot; the empty pot keeps the potted block of each plant id.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
    private final Supplier<? extends Block> plant;

    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) {
        super(properties);
        this.plant = plant;
        this.fullPots = emptyPot == null ? new HashMap<>() : Map.of();
    }

    public void addPlant(ResourceLocation plantId, Supplier<? extends Block> fullPot) { fullPots.put(plantId, fullPot); }

    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() { return Collections.unmodifiableMap(fullPots); }

    public Block getPotted() { return plant.get(); }
}
