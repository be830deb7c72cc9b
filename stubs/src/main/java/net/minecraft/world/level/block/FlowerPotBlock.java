// Stand-in for Minecraft 1.21.1 and NeoForge 21.1: the empty pot keeps the potted block of each plant id
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();
    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) { super(properties); }
    public void addPlant(ResourceLocation plantId, Supplier<? extends Block> fullPot) { fullPots.put(plantId, fullPot); }
    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() { return Collections.unmodifiableMap(fullPots); }
}
