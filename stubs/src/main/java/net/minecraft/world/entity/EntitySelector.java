// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity;

import java.util.function.*;

public final class EntitySelector {
    public static final Predicate<Entity> NO_SPECTATORS = e -> !e.isSpectator();
}
