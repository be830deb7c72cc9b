/*
 * Chest-boat counterpart of FFBoat, with the same wood handling. The wood ordinal rides in synced
 * data, the id string goes into the save tag and is matched back on load, and the drop comes from
 * ModBlocks.CHEST_BOATS for that wood.
 */
package com.welmevex.farflungforests;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Wood-variant chest boat. */
public class FFChestBoat extends ChestBoat {
    /**
     * Registered against FFChestBoat, so this accessor's id is separate from the one FFBoat
     * defines for itself.
     */
    private static final EntityDataAccessor<Integer> DATA_WOOD =
            SynchedEntityData.defineId(FFChestBoat.class, EntityDataSerializers.INT);

    public FFChestBoat(EntityType<? extends ChestBoat> type, Level level) {
        super(type, level);
    }

    public FFChestBoat(Level level, double x, double y, double z) {
        this(ModEntities.CHEST_BOAT.get(), level);
        setPos(x, y, z);
        setDeltaMovement(Vec3.ZERO);
        // The previous coordinates are seeded with the spawn point so that interpolation has no
        // jump on the first tick.
        this.xo = x; this.yo = y; this.zo = z;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_WOOD, 0);
    }

    public FFWood wood() {
        FFWood[] all = FFWood.values();
        // Clamping guards against an ordinal outside the enum: 99 with, say, ten woods would yield
        // index 9.
        return all[Mth.clamp(this.entityData.get(DATA_WOOD), 0, all.length - 1)];
    }

    public void setWood(FFWood wood) {
        // Stores the ordinal, not the id, because the synced value is an int.
        this.entityData.set(DATA_WOOD, wood.ordinal());
    }

    @Override
    public Item getDropItem() {
        // The drop is chosen by wood, so a chest boat of one wood never drops another wood's item.
        return ModBlocks.CHEST_BOATS.get(wood()).get();
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putString("FFWood", wood().id);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Only a matching id changes the wood; otherwise the value set at construction stays in
        // place.
        if (tag.contains("FFWood")) {
            String id = tag.getString("FFWood");
            for (FFWood w : FFWood.values()) {
                if (w.id.equals(id)) setWood(w);
            }
        }
    }
}
