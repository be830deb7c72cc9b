// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Boat extends Entity {
    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    protected void addAdditionalSaveData(CompoundTag tag) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}
    /**
     * Gives null here; Minecraft returns the boat item for the boat's wood type.
     */
    public Item getDropItem() { return null; }
    public boolean isPickable() { return true; }
    public boolean canBeCollidedWith() { return true; }
}
