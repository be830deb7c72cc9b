/*
 * Declares every block and block item of the mod and fills the lookup tables other code reads.
 * Class initialisation does all the work: field initialisers register the shared ground and nether
 * blocks through reg, then the static loop builds one wood family per FFWood value with makeSet
 * and makeExtras. Each registration only queues a supplier in BLOCKS or ITEMS. The objects are
 * built later, when those registers fire, so holders and suppliers stored here must not be
 * resolved before then. TAB, SETS, the sign lists, BOATS, CHEST_BOATS and POTTED are all filled
 * during this initialisation.
 */
package com.welmevex.farflungforests;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.NyliumBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Shared block/item registration and the per-wood block families. */
public final class ModBlocks {
    /**
     * Both registers use the same namespace, and reg uses one name for both a block and its item,
     * so each block and its item share an id.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "farflungforests");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "farflungforests");

    /** Every registered item supplier, in registration order, for the creative tab. */
    public static final List<Supplier<? extends Item>> TAB = new ArrayList<>();

    /** One full block family of a wood. */
    public record WoodSet(
            Supplier<? extends Block> log, Supplier<? extends Block> strippedLog,
            Supplier<? extends Block> wood, Supplier<? extends Block> strippedWood,
            Supplier<? extends Block> planks, Supplier<? extends Block> slab,
            Supplier<? extends Block> stairs, Supplier<? extends Block> fence,
            Supplier<? extends Block> gate, Supplier<? extends Block> button,
            Supplier<? extends Block> plate, Supplier<? extends Block> door,
            Supplier<? extends Block> trapdoor, Supplier<? extends Block> leaves,
            Supplier<? extends Block> sapling
    ) {}

    /**
     * Keyed by FFWood, so iteration follows enum declaration order. It must be declared above the
     * static block: field initialisers run in textual order, and a map declared after the loop
     * would still be null when the loop writes to it.
     */
    public static final Map<FFWood, WoodSet> SETS = new EnumMap<>(FFWood.class);

    // Standing/wall and ceiling/wall hanging sign blocks of every wood.
    public static final List<Supplier<? extends Block>> SIGN_BLOCKS = new ArrayList<>();
    /**
     * Both sign lists get two entries per wood, the free-standing block first and then the wall
     * block. They hold only blocks; the matching items are the SignItem and HangingSignItem added
     * to TAB.
     */
    public static final List<Supplier<? extends Block>> HANGING_SIGN_BLOCKS = new ArrayList<>();

    /**
     * Item suppliers per wood, filled by makeExtras; the items themselves are created only when
     * ITEMS fires.
     */
    public static final Map<FFWood, Supplier<? extends Item>> BOATS = new EnumMap<>(FFWood.class);
    public static final Map<FFWood, Supplier<? extends Item>> CHEST_BOATS = new EnumMap<>(FFWood.class);

    /** Potted saplings. */
    public static final Map<FFWood, Supplier<? extends Block>> POTTED = new EnumMap<>(FFWood.class);

    // ---- Shared ground ----
    public static final DeferredHolder<Block, Block> RAINFOREST_LOAM =
        reg("rainforest_loam", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    public static final DeferredHolder<Block, Block> EMBER_TURF =
        reg("ember_turf", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    public static final DeferredHolder<Block, Block> LATERITE =
        reg("laterite", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    public static final DeferredHolder<Block, Block> LEAF_MOULD =
        reg("leaf_mould", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    public static final DeferredHolder<Block, Block> DEHESA_TURF =
        reg("dehesa_turf", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    public static final DeferredHolder<Block, Block> TERRA_ROSSA =
        reg("terra_rossa", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    public static final DeferredHolder<Block, Block> GLOAM_HUMUS =
        reg("gloam_humus", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    public static final DeferredHolder<Block, Block> BEECH_MAST =
        reg("beech_mast", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    public static final DeferredHolder<Block, Block> GINKGO_LITTER =
        reg("ginkgo_litter", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    public static final DeferredHolder<Block, Block> KAURI_DUFF =
        reg("kauri_duff", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    public static final DeferredHolder<Block, Block> SALT_CRUST =
        reg("salt_crust", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);
    /**
     * ColoredFallingBlock falls like sand. The ColorRGBA sets the colour of the dust particles it
     * shows, while the rest of its settings are copied from vanilla sand.
     */
    public static final DeferredHolder<Block, Block> AMBER_SAND =
        reg("amber_sand", () -> new ColoredFallingBlock(new ColorRGBA(0xD6A448), BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)), false);
    public static final DeferredHolder<Block, Block> PEARL_SAND =
        reg("pearl_sand", () -> new ColoredFallingBlock(new ColorRGBA(0xEEE8D6), BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)), false);
    public static final DeferredHolder<Block, Block> MIRE_PEAT =
        reg("mire_peat", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)), false);

    // shared nether ground
    public static final DeferredHolder<Block, Block> SLAG_CRUST =
        reg("slag_crust", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK)), false);
    public static final DeferredHolder<Block, Block> FUMAROLE_CRUST =
        reg("fumarole_crust", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK)), false);
    public static final DeferredHolder<Block, Block> CINDER_SCALE =
        reg("cinder_scale", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK)), false);
    public static final DeferredHolder<Block, Block> BONE_SCREE =
        reg("bone_scree", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK)), false);
    public static final DeferredHolder<Block, Block> SOOT_MARL =
        reg("soot_marl", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK)), false);
    /**
     * Copies blackstone but replaces its sound type with glass, so it keeps blackstone's hardness
     * while sounding like glass.
     */
    public static final DeferredHolder<Block, Block> BLACKGLASS =
        reg("blackglass", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.BLACKSTONE).sound(SoundType.GLASS)), false);
    /**
     * The lambda ignores the block state, so the block emits light level 6 in every state; light
     * levels run from 0 to 15.
     */
    public static final DeferredHolder<Block, Block> GLEAMROCK =
        reg("gleamrock", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK).lightLevel(s -> 6)), false);
    public static final DeferredHolder<Block, Block> GLEAM_CRYSTAL =
        reg("gleam_crystal", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK).lightLevel(s -> 13)), false);
    public static final DeferredHolder<Block, Block> WAIL_STONE =
        reg("wail_stone", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.BLACKSTONE)), false);
    /**
     * Copies basalt's settings and glows at level 9 in every state; the block class is
     * SpurtVentBlock rather than a plain Block.
     */
    public static final DeferredHolder<Block, Block> SPURT_VENT =
        reg("spurt_vent", () -> new SpurtVentBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BASALT).lightLevel(s -> 9)), false);

    // wraith forest
    public static final DeferredHolder<Block, Block> WRAITH_REED =
        reg("wraith_reed", () -> new FFNetherPlant(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_ROOTS)
            .lightLevel(s -> 5)), false);
    /**
     * The empty braces create an anonymous subclass of NyliumBlock. The holder is typed as Block,
     * so callers see it only as a Block.
     */
    public static final DeferredHolder<Block, Block> RUST_NYLIUM =
        reg("rust_nylium", () -> new NyliumBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_NYLIUM)) {}, false);
    /**
     * A RotatedPillarBlock, so the stem keeps the axis it was placed along, the way crimson stems
     * do.
     */
    public static final DeferredHolder<Block, Block> RUSTWOOD_STEM =
        reg("rustwood_stem", () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_STEM)), false);
    public static final DeferredHolder<Block, Block> RUST_CAP =
        reg("rust_cap", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHER_WART_BLOCK)), false);

    // mist reach
    public static final DeferredHolder<Block, Block> MIST_NYLIUM =
        reg("mist_nylium", () -> new NyliumBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_NYLIUM)) {}, false);
    /**
     * Unlike RUSTWOOD_STEM, this is a plain Block with no axis property, so it has the same
     * orientation whichever face it is placed against.
     */
    public static final DeferredHolder<Block, Block> MISTCAP_STEM =
        reg("mistcap_stem", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_STEM)), false);
    /**
     * Here the cap is the light source, not the stem: level 7 in every state.
     */
    public static final DeferredHolder<Block, Block> MISTCAP_CAP =
        reg("mistcap_cap", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_WART_BLOCK)
            .lightLevel(s -> 7)), false);

    static {
        // One block family per wood, in FFWood declaration order.
        for (FFWood w : FFWood.values()) {
            // makeSet must run before makeExtras for the same wood, because makeExtras reads the
            // sapling back out of SETS. Swapping these two calls would throw a
            // NullPointerException on the first wood.
            SETS.put(w, makeSet(w));
            makeExtras(w);
        }
    }

    private ModBlocks() {}

    /** Register a block plus its BlockItem, adding the item to the creative tab. */
    private static <B extends Block> DeferredHolder<Block, B> reg(String name, Supplier<B> sup, boolean tallItem) {
        // Registering the block first gives the item lambda a holder to capture. The block.get()
        // inside that lambda runs only when the item registry fires, after the blocks have been
        // built.
        DeferredHolder<Block, B> block = BLOCKS.register(name, sup);
        // tallItem picks DoubleHighBlockItem, which places the block together with its upper half;
        // in this file, only the door passes true.
        Supplier<? extends Item> item = ITEMS.register(name, () -> tallItem
            ? new DoubleHighBlockItem(block.get(), new Item.Properties())
            : new BlockItem(block.get(), new Item.Properties()));
        // The item is recorded before it is built; ModTabs resolves each supplier only when it
        // fills the tab.
        TAB.add(item);
        return block;
    }

    // Copies the base block's properties, with the wood's own map colour.
    private static BlockBehaviour.Properties props(Block base, FFWood w) {
        // ofFullCopy takes hardness, sound and the other settings from base, and mapColor then
        // replaces only the map colour. The wood's blocks therefore behave like their oak
        // counterparts but show the wood's colour on maps.
        return BlockBehaviour.Properties.ofFullCopy(base).mapColor(w.color);
    }

    private static WoodSet makeSet(FFWood w) {
        // The wood's id forms every registry name in the family: an id "x" gives "x_log",
        // "stripped_x_log", "x_planks" and so on. Two woods with the same id would therefore ask
        // for the same names twice.
        String n = w.id;
        // Stripped variants first: the barked logs point at them.
        Supplier<? extends Block> strippedLog = reg("stripped_" + n + "_log",
            () -> new Burnable.Pillar(props(Blocks.OAK_LOG, w)), false);
        // Stripped wood uses the same oak-log base and block class as the stripped log; only its
        // name tells the two apart.
        Supplier<? extends Block> strippedWood = reg("stripped_" + n + "_wood",
            () -> new Burnable.Pillar(props(Blocks.OAK_LOG, w)), false);
        // strippedLog::get passes a supplier rather than the block itself, so the stripped form is
        // resolved only when FFLogBlock asks for it.
        Supplier<? extends Block> log = reg(n + "_log",
            () -> new FFLogBlock(props(Blocks.OAK_LOG, w), strippedLog::get), false);
        Supplier<? extends Block> wood = reg(n + "_wood",
            () -> new FFLogBlock(props(Blocks.OAK_LOG, w), strippedWood::get), false);
        Supplier<? extends Block> planks = reg(n + "_planks",
            () -> new Burnable.Planks(props(Blocks.OAK_PLANKS, w)), false);
        Supplier<? extends Block> slab = reg(n + "_slab",
            () -> new Burnable.Slab(props(Blocks.OAK_SLAB, w)), false);
        // planks.get() runs when the stairs are constructed, so it relies on the planks being
        // built first. Registering the planks earlier in this method gives that order.
        Supplier<? extends Block> stairs = reg(n + "_stairs",
            () -> new Burnable.Stairs(planks.get().defaultBlockState(),
                props(Blocks.OAK_STAIRS, w)), false);
        Supplier<? extends Block> fence = reg(n + "_fence",
            () -> new Burnable.Fence(props(Blocks.OAK_FENCE, w)), false);
        // WoodType.OAK here, and BlockSetType.OAK on the button, plate, door and trapdoor, give
        // these blocks oak's sounds and behaviour. They do not use the wood's own type from
        // FFWoodTypes.
        Supplier<? extends Block> gate = reg(n + "_fence_gate",
            () -> new Burnable.Gate(props(Blocks.OAK_FENCE_GATE, w), WoodType.OAK), false);
        // 30 is the number of ticks the button stays pressed. Its properties are copied straight
        // from the oak button without props, so it keeps oak's map colour.
        Supplier<? extends Block> button = reg(n + "_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30,
                BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)), false);
        Supplier<? extends Block> plate = reg(n + "_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK,
                props(Blocks.OAK_PRESSURE_PLATE, w)), false);
        // Passes true, so its item is a DoubleHighBlockItem that places both halves of the door.
        Supplier<? extends Block> door = reg(n + "_door",
            () -> new DoorBlock(BlockSetType.OAK, props(Blocks.OAK_DOOR, w)), true);
        Supplier<? extends Block> trapdoor = reg(n + "_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, props(Blocks.OAK_TRAPDOOR, w)), false);
        // The leaves and the sapling also copy oak's properties directly, without the wood's map
        // colour.
        Supplier<? extends Block> leaves = reg(n + "_leaves",
            () -> new Burnable.Leaves(
                BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)), false);
        // The sapling is the only block here that receives the FFWood itself; the other
        // constructors get only properties.
        Supplier<? extends Block> sapling = reg(n + "_sapling",
            () -> new FFSapling(w, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)), false);
        // The argument order must match the record components. All fifteen are Supplier<? extends
        // Block>, so swapping two would still compile.
        return new WoodSet(log, strippedLog, wood, strippedWood, planks, slab, stairs, fence,
            gate, button, plate, door, trapdoor, leaves, sapling);
    }

    /** The rest of a wood's block family: the flammable furniture, the signs,
     * the boats and the potted sapling. */
    private static void makeExtras(FFWood w) {
        String n = w.id;
        // Looked up now, while ModBlocks initialises, and captured by the four sign lambdas below.
        WoodType type = FFWoodTypes.TYPES.get(w);
        // These two go through reg like the other blocks, but their holders are dropped, so they
        // can be reached only through the registries, not through SETS.
        reg(n + "_crafting_table", () -> new Burnable.Workbench(props(Blocks.CRAFTING_TABLE, w)), false);
        reg(n + "_bookshelf", () -> new Burnable.Bookshelf(props(Blocks.BOOKSHELF, w)), false);

        // Signs bypass reg, so the standing and wall blocks get no BlockItem of their own. The
        // single SignItem below places either one, depending on the face clicked.
        DeferredHolder<Block, Block> sign = BLOCKS.register(n + "_sign",
            () -> new StandingSignBlock(type, props(Blocks.OAK_SIGN, w)));
        DeferredHolder<Block, Block> wallSign = BLOCKS.register(n + "_wall_sign",
            () -> new WallSignBlock(type, props(Blocks.OAK_WALL_SIGN, w)));
        SIGN_BLOCKS.add(sign);
        SIGN_BLOCKS.add(wallSign);
        // The item takes the standing block's name, so the sign block and its item share one id; a
        // stack holds at most 16.
        TAB.add(ITEMS.register(n + "_sign",
            () -> new SignItem(new Item.Properties().stacksTo(16), sign.get(), wallSign.get())));

        // Hanging signs follow the same pattern: a ceiling block and a wall block, with one item
        // named after the ceiling block.
        DeferredHolder<Block, Block> hanging = BLOCKS.register(n + "_hanging_sign",
            () -> new CeilingHangingSignBlock(type, props(Blocks.OAK_HANGING_SIGN, w)));
        DeferredHolder<Block, Block> wallHanging = BLOCKS.register(n + "_wall_hanging_sign",
            () -> new WallHangingSignBlock(type, props(Blocks.OAK_WALL_HANGING_SIGN, w)));
        HANGING_SIGN_BLOCKS.add(hanging);
        HANGING_SIGN_BLOCKS.add(wallHanging);
        TAB.add(ITEMS.register(n + "_hanging_sign",
            () -> new HangingSignItem(hanging.get(), wallHanging.get(),
                new Item.Properties().stacksTo(16))));

        // Boat items know their wood; one boat entity type serves them all.
        Supplier<? extends Item> boat = ITEMS.register(n + "_boat",
            () -> new FFBoatItem(w, false, new Item.Properties().stacksTo(1)));
        // The only difference from the plain boat is the true passed as the second FFBoatItem
        // argument. Both boat items stack to 1.
        Supplier<? extends Item> chestBoat = ITEMS.register(n + "_chest_boat",
            () -> new FFBoatItem(w, true, new Item.Properties().stacksTo(1)));
        // Boats skip reg, so they are added to TAB by hand below, after both maps are filled.
        BOATS.put(w, boat);
        CHEST_BOATS.put(w, chestBoat);
        TAB.add(boat);
        TAB.add(chestBoat);

        // The captured sapling supplier becomes the plant inside the pot and is resolved only when
        // the pot block is built.
        Supplier<? extends Block> sapling = SETS.get(w).sapling();
        // The pot is a block only, with no item and no TAB entry. Its first supplier points at the
        // vanilla empty flower pot, and its properties copy the potted oak sapling rather than
        // coming from props.
        POTTED.put(w, BLOCKS.register("potted_" + n + "_sapling", () -> new FlowerPotBlock(
            () -> (FlowerPotBlock) Blocks.FLOWER_POT, sapling,
            BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_OAK_SAPLING))));
    }
}
