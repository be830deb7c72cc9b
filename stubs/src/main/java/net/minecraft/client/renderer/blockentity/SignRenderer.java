// Stand-in for Minecraft 1.21.1
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.*;

public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    public SignRenderer(BlockEntityRendererProvider.Context context) {}
}
