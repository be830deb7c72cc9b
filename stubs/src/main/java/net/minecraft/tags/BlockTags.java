// Stand-in for Minecraft 1.21.1, with vanilla tag contents
package net.minecraft.tags;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
    private static final Map<ResourceLocation, Set<ResourceLocation>> MEMBERS = new HashMap<>();
    /**
     * Each tag lists only some of Minecraft's members; vanilla dirt also holds grass_block,
     * mycelium and rooted_dirt, for example.
     */
    public static final TagKey<Block> DIRT = tag("dirt", "dirt", "podzol", "coarse_dirt", "moss_block", "mud");
    public static final TagKey<Block> NYLIUM = tag("nylium", "crimson_nylium", "warped_nylium");
    public static final TagKey<Block> SOUL_FIRE_BASE_BLOCKS = tag("soul_fire_base_blocks", "soul_sand", "soul_soil");
    public static final TagKey<Block> REPLACEABLE_BY_TREES = tag("replaceable_by_trees", "oak_leaves", "water", "crimson_roots");

    private static TagKey<Block> tag(String name, String... blocks) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        for (String b : blocks) add(id, ResourceLocation.withDefaultNamespace(b));
        return new TagKey<>(Registries.BLOCK, id);
    }

    public static void add(ResourceLocation tag, ResourceLocation block) {
        MEMBERS.computeIfAbsent(tag, t -> new LinkedHashSet<>()).add(block);
    }

    public static boolean contains(TagKey<Block> tag, Block block) {
        return MEMBERS.getOrDefault(tag.location(), Set.of()).contains(BuiltInRegistries.BLOCK.getKey(block));
    }
}
