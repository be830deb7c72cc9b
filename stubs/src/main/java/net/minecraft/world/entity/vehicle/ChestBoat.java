// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ChestBoat extends Boat {
    public ChestBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }
}
