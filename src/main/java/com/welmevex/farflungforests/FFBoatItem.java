/*
 * Places a boat of one wood where the player aims. use() ray-traces with fluids included, passes
 * on a miss or when the player's eyes sit inside a nearby pickable entity, and on a block hit
 * builds the boat through create(), whose chest flag picks the chest or plain boat class.
 */
package com.welmevex.farflungforests;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Custom boat item for a Far Flung Forests wood.
 */
public class FFBoatItem extends Item {
    /**
     * Skips spectators and any entity that is not pickable, so only entities that could block the
     * aim are checked.
     */
    private static final Predicate<Entity> ENTITY_PREDICATE =
            EntitySelector.NO_SPECTATORS.and(Entity::isPickable);

    private final FFWood wood;
    private final boolean chest;

    public FFBoatItem(FFWood wood, boolean chest, Properties props) {
        super(props);
        this.wood = wood;
        this.chest = chest;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        HitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.ANY);
        if (hit.getType() == HitResult.Type.MISS) {
            return InteractionResultHolder.pass(stack);
        }
        Vec3 view = player.getViewVector(1.0F);
        // Searches the player's box stretched 5 blocks along the view and then grown 1 block on
        // every side; looking along +z, the box reaches 6 blocks ahead and 1 block behind.
        List<Entity> nearby = level.getEntities(player, player.getBoundingBox()
                .expandTowards(view.scale(5.0D)).inflate(1.0D), ENTITY_PREDICATE);
        if (!nearby.isEmpty()) {
            Vec3 eye = player.getEyePosition();
            for (Entity e : nearby) {
                // Each box is grown by that entity's pick radius, so an eye just outside the bare
                // box still counts as inside.
                AABB box = e.getBoundingBox().inflate(e.getPickRadius());
                if (box.contains(eye)) {
                    return InteractionResultHolder.pass(stack);
                }
            }
        }
        if (hit.getType() == HitResult.Type.BLOCK) {
            Boat boat = create(level, hit.getLocation());
            boat.setYRot(player.getYRot());
            // The boat is only measured here, not yet added, so a blocked spot fails on both sides
            // with nothing spawned and nothing used up.
            if (!level.noCollision(boat, boat.getBoundingBox())) {
                return InteractionResultHolder.fail(stack);
            }
            // Only the server adds the entity, fires the placement event and takes the item;
            // players with instabuild keep the stack.
            if (!level.isClientSide) {
                level.addFreshEntity(boat);
                level.gameEvent(player, GameEvent.ENTITY_PLACE, hit.getLocation());
                if (!player.getAbilities().instabuild) {
                    stack.shrink(1);
                }
            }
            player.awardStat(Stats.ITEM_USED.get(this));
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }
        // Entity hits end here without placing anything.
        return InteractionResultHolder.pass(stack);
    }

    private Boat create(Level level, Vec3 at) {
        if (chest) {
            FFChestBoat boat = new FFChestBoat(level, at.x, at.y, at.z);
            boat.setWood(wood);
            return boat;
        }
        FFBoat boat = new FFBoat(level, at.x, at.y, at.z);
        boat.setWood(wood);
        return boat;
    }
}
