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
     * Nearby entities matching this predicate can block placement, checked against the player's
     * eye position below.
     */
    private static final Predicate<Entity> ENTITY_PREDICATE =
            EntitySelector.f_20408_.and(Entity::m_6087_);

    private final FFWood wood;
    private final boolean chest;

    public FFBoatItem(FFWood wood, boolean chest, Properties props) {
        super(props);
        this.wood = wood;
        this.chest = chest;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The ray test includes fluids, so a boat can be put on water as well as on solid blocks.
        HitResult hit = m_41435_(level, player, ClipContext.Fluid.ANY);
        if (hit.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(stack);
        }
        Vec3 view = player.m_20252_(1.0F);
        // Search area: the player's box stretched 5 blocks along the look vector, then grown by 1
        // on every side.
        List<Entity> nearby = level.m_6249_(player, player.m_20191_()
                .m_82369_(view.m_82490_(5.0D)).m_82400_(1.0D), ENTITY_PREDICATE);
        if (!nearby.isEmpty()) {
            Vec3 eye = player.m_146892_();
            for (Entity e : nearby) {
                AABB box = e.m_20191_().m_82400_(e.m_6143_());
                // If the eye is inside any nearby entity's inflated box, the use passes and
                // nothing is placed.
                if (box.m_82390_(eye)) {
                    return InteractionResultHolder.m_19098_(stack);
                }
            }
        }
        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            Boat boat = create(level, hit.m_82450_());
            boat.m_146922_(player.m_146908_());
            // A boat box that collides with something fails the use rather than passing, and the
            // stack is kept.
            if (!level.m_45756_(boat, boat.m_20191_())) {
                return InteractionResultHolder.m_19100_(stack);
            }
            // Spawning, the game event and the stack shrink run only in this branch, while the
            // stat and the result run on both sides.
            if (!level.f_46443_) {
                level.m_7967_(boat);
                level.m_220400_(player, GameEvent.f_157810_, hit.m_82450_());
                // Players with this ability flag keep the item.
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
            }
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    /**
     * The wood is set before the boat is returned and spawned, so the synced wood value is already
     * right at spawn.
     */
    private Boat create(Level level, Vec3 at) {
        if (chest) {
            FFChestBoat boat = new FFChestBoat(level, at.f_82479_, at.f_82480_, at.f_82481_);
            boat.setWood(wood);
            return boat;
        }
        FFBoat boat = new FFBoat(level, at.f_82479_, at.f_82480_, at.f_82481_);
        boat.setWood(wood);
        return boat;
    }
}
