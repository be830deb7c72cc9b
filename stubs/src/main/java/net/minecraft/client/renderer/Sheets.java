// Stand-in for Minecraft 1.21.1: the sign textures of each wood type that was added.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.properties.*;

public final class Sheets {
    public static final Map<WoodType, ResourceLocation> SIGN_MATERIALS = new LinkedHashMap<>();
    public static final Map<WoodType, ResourceLocation> HANGING_SIGN_MATERIALS = new LinkedHashMap<>();

    public static void addWoodType(WoodType type) {
        ResourceLocation id = ResourceLocation.parse(type.name());
        SIGN_MATERIALS.put(type, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entity/signs/" + id.getPath()));
        HANGING_SIGN_MATERIALS.put(type, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entity/signs/hanging/" + id.getPath()));
    }

    private Sheets() {}
}
