// Stand-in for Minecraft 1.21.1: the vanilla blocks the mod names, as constants or as ids in its surface tables.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = reg("air", new Block(Properties.of().air()));
    public static final Block WATER = reg("water", new Block(Properties.of().noCollission()));
    public static final Block STONE = reg("stone", new Block(Properties.of()));
    public static final Block DIRT = reg("dirt", new Block(Properties.of()));
    public static final Block SAND = reg("sand", new Block(Properties.of()));
    public static final Block NETHERRACK = reg("netherrack", new Block(Properties.of()));
    public static final Block BLACKSTONE = reg("blackstone", new Block(Properties.of()));
    public static final Block BASALT = reg("basalt", new RotatedPillarBlock(Properties.of()));
    public static final Block AMETHYST_BLOCK = reg("amethyst_block", new Block(Properties.of()));
    public static final Block BONE_BLOCK = reg("bone_block", new RotatedPillarBlock(Properties.of()));
    public static final Block CRIMSON_ROOTS = reg("crimson_roots", new BushBlock(Properties.of().noCollission()));
    public static final Block CRIMSON_NYLIUM = reg("crimson_nylium", new NyliumBlock(Properties.of()));
    public static final Block CRIMSON_STEM = reg("crimson_stem", new RotatedPillarBlock(Properties.of()));
    public static final Block NETHER_WART_BLOCK = reg("nether_wart_block", new Block(Properties.of()));
    public static final Block WARPED_NYLIUM = reg("warped_nylium", new NyliumBlock(Properties.of()));
    public static final Block WARPED_STEM = reg("warped_stem", new RotatedPillarBlock(Properties.of()));
    public static final Block WARPED_WART_BLOCK = reg("warped_wart_block", new Block(Properties.of()));
    public static final Block OAK_LOG = reg("oak_log", new RotatedPillarBlock(Properties.of()));
    public static final Block OAK_PLANKS = reg("oak_planks", new Block(Properties.of()));
    public static final Block OAK_SLAB = reg("oak_slab", new SlabBlock(Properties.of()));
    public static final Block OAK_STAIRS = reg("oak_stairs", new StairBlock(OAK_PLANKS.defaultBlockState(), Properties.of()));
    public static final Block OAK_FENCE = reg("oak_fence", new FenceBlock(Properties.of()));
    public static final Block OAK_FENCE_GATE = reg("oak_fence_gate", new FenceGateBlock(null, Properties.of()));
    public static final Block OAK_BUTTON = reg("oak_button", new ButtonBlock(null, 30, Properties.of().noCollission()));
    public static final Block OAK_PRESSURE_PLATE = reg("oak_pressure_plate", new PressurePlateBlock(null, Properties.of().noCollission()));
    public static final Block OAK_DOOR = reg("oak_door", new DoorBlock(null, Properties.of()));
    public static final Block OAK_TRAPDOOR = reg("oak_trapdoor", new TrapDoorBlock(null, Properties.of()));
    public static final Block OAK_LEAVES = reg("oak_leaves", new LeavesBlock(Properties.of()));
    public static final Block OAK_SAPLING = reg("oak_sapling", new BushBlock(Properties.of().noCollission()));
    public static final Block CRAFTING_TABLE = reg("crafting_table", new CraftingTableBlock(Properties.of()));
    public static final Block BOOKSHELF = reg("bookshelf", new Block(Properties.of()));
    public static final Block OAK_SIGN = reg("oak_sign", new StandingSignBlock(null, Properties.of().noCollission()));
    public static final Block OAK_WALL_SIGN = reg("oak_wall_sign", new WallSignBlock(null, Properties.of().noCollission()));
    public static final Block OAK_HANGING_SIGN = reg("oak_hanging_sign", new CeilingHangingSignBlock(null, Properties.of().noCollission()));
    public static final Block OAK_WALL_HANGING_SIGN = reg("oak_wall_hanging_sign", new WallHangingSignBlock(null, Properties.of().noCollission()));
    public static final Block FLOWER_POT = reg("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.of()));
    public static final Block POTTED_OAK_SAPLING = reg("potted_oak_sapling", new FlowerPotBlock(() -> (FlowerPotBlock) FLOWER_POT, () -> OAK_SAPLING, Properties.of()));

    static {
        for (String id : new String[]{"soul_sand", "soul_soil", "packed_mud", "snow_block", "podzol", "moss_block",
                "coarse_dirt", "andesite", "tuff", "clay", "mud", "calcite", "packed_ice"}) {
            reg(id, new Block(Properties.of()));
        }
    }

    private static Block reg(String id, Block block) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block);
    }

    private Blocks() {}
}
