// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public Item(Properties properties) {}
    public Item asItem() { return this; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    /**
     * Marches in 0.01 steps, and with ANY stops only at water; Minecraft ray-casts exactly, and
     * ANY also stops at lava.
     */
    protected static HitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 step = player.getViewVector(1.0F).scale(0.01), at = player.getEyePosition();
        for (int i = 0; i < player.blockInteractionRange() * 100; i++) {
            Vec3 next = at.add(step);
            BlockState state = level.getBlockState(new BlockPos((int) Math.floor(next.x), (int) Math.floor(next.y), (int) Math.floor(next.z)));
            if (state.hasCollision() || fluid == ClipContext.Fluid.ANY && state.is(Blocks.WATER)) return new HitResult(HitResult.Type.BLOCK, at);
            at = next;
        }
        return new HitResult(HitResult.Type.MISS, at);
    }

    public static class Properties {
        public Properties stacksTo(int size) { return this; }
    }
}
