// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    protected final SynchedEntityData entityData;
    public double xo, yo, zo;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void addAdditionalSaveData(CompoundTag tag);
    protected abstract void readAdditionalSaveData(CompoundTag tag);

    /**
     * Only subclass data is written; Minecraft also saves position, motion, rotation and UUID, and
     * load reads them back.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) { addAdditionalSaveData(tag); return tag; }

    public void load(CompoundTag tag) { readAdditionalSaveData(tag); }
    public EntityType<?> getType() { return type; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getYRot() { return yRot; }

    public AABB getBoundingBox() {
        double w = type.width / 2;
        return new AABB(position.x - w, position.y, position.z - w, position.x + w, position.y + type.height, position.z + w);
    }

    public boolean isPickable() { return false; }
    public boolean canBeCollidedWith() { return false; }
    public boolean isSpectator() { return false; }
    public float getPickRadius() { return 0.0F; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    protected double getEyeHeight() { return type.height * 0.85; }
    public Vec3 getEyePosition() { return position.add(0, getEyeHeight(), 0); }

    /** Yaw 0 faces +z and turns clockwise seen from above; pitch 90 faces down. */
    public Vec3 getViewVector(float partialTick) {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double distanceToSqr(double x, double y, double z) {
        double dx = position.x - x, dy = position.y - y, dz = position.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
