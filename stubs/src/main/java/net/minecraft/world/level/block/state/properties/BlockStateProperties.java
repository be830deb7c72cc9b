// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;

public final class BlockStateProperties {
    public static final Property<Direction.Axis> AXIS = new Property<>("axis", List.of(Direction.Axis.values()));
    public static final Property<Integer> DISTANCE = new Property<>("distance", IntStream.rangeClosed(1, 7).boxed().toList());
    public static final Property<Boolean> PERSISTENT = new Property<>("persistent", List.of(false, true));
}
