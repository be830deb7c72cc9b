// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.stats.Stats.Stat;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Player extends Entity {
    private final Abilities abilities = new Abilities();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    private float xRot;

    public Player(Level level) { super(EntityType.PLAYER, level); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    protected void addAdditionalSaveData(CompoundTag tag) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}
    public boolean isPickable() { return true; }
    public Abilities getAbilities() { return abilities; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public int getStat(Stat<?> stat) { return stats.getOrDefault(stat, 0); }
    public double blockInteractionRange() { return 4.5; }
    public Vec3 getEyePosition() { return position().add(0, 1.62, 0); }
    public void setXRot(float xRot) { this.xRot = xRot; }

    /** Yaw 0 faces +z and turns clockwise seen from above; pitch 90 faces down. */
    public Vec3 getViewVector(float partialTick) {
        double yaw = Math.toRadians(getYRot()), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public static class Abilities {
        public boolean instabuild;
    }
}
