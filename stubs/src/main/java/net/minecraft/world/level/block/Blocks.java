// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    /**
     * Most blocks here are plain Block instances with default properties, and water is a
     * solid-free plain block, while Minecraft gives logs, leaves, signs, water and others their
     * own classes.
     */
    public static final Block AIR = reg("air", new Block(Properties.of().air())),
        WATER = reg("water", new Block(Properties.of().noCollission())),
        CRIMSON_ROOTS = reg("crimson_roots", new BushBlock(Properties.of().noCollission())),
        OAK_SAPLING = reg("oak_sapling", new BushBlock(Properties.of().noCollission())),
        FLOWER_POT = reg("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.of())),
        STONE = reg("stone"), DIRT = reg("dirt"), SAND = reg("sand"), NETHERRACK = reg("netherrack"),
        BLACKSTONE = reg("blackstone"), BASALT = reg("basalt"), AMETHYST_BLOCK = reg("amethyst_block"),
        BONE_BLOCK = reg("bone_block"), CRIMSON_NYLIUM = reg("crimson_nylium"), CRIMSON_STEM = reg("crimson_stem"),
        NETHER_WART_BLOCK = reg("nether_wart_block"), WARPED_NYLIUM = reg("warped_nylium"), WARPED_STEM = reg("warped_stem"),
        WARPED_WART_BLOCK = reg("warped_wart_block"), OAK_LOG = reg("oak_log"), OAK_PLANKS = reg("oak_planks"),
        OAK_SLAB = reg("oak_slab"), OAK_STAIRS = reg("oak_stairs"), OAK_FENCE = reg("oak_fence"),
        OAK_FENCE_GATE = reg("oak_fence_gate"), OAK_BUTTON = reg("oak_button"), OAK_PRESSURE_PLATE = reg("oak_pressure_plate"),
        OAK_DOOR = reg("oak_door"), OAK_TRAPDOOR = reg("oak_trapdoor"), OAK_LEAVES = reg("oak_leaves"),
        CRAFTING_TABLE = reg("crafting_table"), BOOKSHELF = reg("bookshelf"), OAK_SIGN = reg("oak_sign"),
        OAK_WALL_SIGN = reg("oak_wall_sign"), OAK_HANGING_SIGN = reg("oak_hanging_sign"),
        OAK_WALL_HANGING_SIGN = reg("oak_wall_hanging_sign"), POTTED_OAK_SAPLING = reg("potted_oak_sapling");

    static {
        for (String id : "soul_sand soul_soil packed_mud snow_block podzol moss_block coarse_dirt andesite tuff clay mud calcite packed_ice".split(" ")) {
            reg(id);
        }
    }

    private static Block reg(String id) { return reg(id, new Block(Properties.of())); }
    private static Block reg(String id, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block); }
}
