/*
 * Wooden boat entity that records which FFWood it is made from. The wood is kept as an ordinal in
 * synced entity data so clients see it, saved to disk as the wood's id string, and matched back by
 * id on load. The item it drops is looked up in ModBlocks.BOATS by that wood.
 */
package com.welmevex.farflungforests;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A boat that remembers which wood it was made from and drops the matching boat item. */
public class FFBoat extends Boat {
    /**
     * Synced int holding the FFWood ordinal; it defaults to 0, so a boat whose wood is never set
     * reports the first constant.
     */
    private static final EntityDataAccessor<Integer> DATA_WOOD =
            SynchedEntityData.defineId(FFBoat.class, EntityDataSerializers.INT);

    public FFBoat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    public FFBoat(Level level, double x, double y, double z) {
        this(ModEntities.BOAT.get(), level);
        setPos(x, y, z);
        setDeltaMovement(Vec3.ZERO);
        // Matching the previous position to the spawn point stops the first interpolated frame
        // from starting at the origin.
        this.xo = x; this.yo = y; this.zo = z;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_WOOD, 0);
    }

    public FFWood wood() {
        FFWood[] all = FFWood.values();
        // The clamp keeps a bad synced value in range: -1 reads as the first wood, and anything
        // past the end reads as the last.
        return all[Mth.clamp(this.entityData.get(DATA_WOOD), 0, all.length - 1)];
    }

    public void setWood(FFWood wood) {
        // Ordinals shift if FFWood constants are reordered, which is why only live data uses them
        // and saves use the id.
        this.entityData.set(DATA_WOOD, wood.ordinal());
    }

    @Override
    public Item getDropItem() {
        return ModBlocks.BOATS.get(wood()).get();
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putString("FFWood", wood().id);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A missing tag, or an id that matches no FFWood, leaves the wood as it was, which is the
        // default first wood for a freshly built entity.
        if (tag.contains("FFWood")) {
            String id = tag.getString("FFWood");
            for (FFWood w : FFWood.values()) {
                if (w.id.equals(id)) setWood(w);
            }
        }
    }
}
