/*
 * Lists the mod's wood species, each with a registry id, a display name and a map colour. Other
 * classes key off the id: FFSapling looks up the configured feature farflungforests:<id>_tree, and
 * FFWoodTypes makes one WoodType named farflungforests:<id> for each constant.
 */
package com.welmevex.farflungforests;

import net.minecraft.world.level.material.MapColor;

/**
 * The mod's wood species: registry id, display name and map colour.
 */
public enum FFWood {
    PURPLEHEART("purpleheart", "Purpleheart", MapColor.COLOR_PURPLE),
    BLOODWOOD("bloodwood", "Bloodwood", MapColor.COLOR_RED),
    ZEBRAWOOD("zebrawood", "Zebrawood", MapColor.SAND),
    PADAUK("padauk", "Padauk", MapColor.COLOR_ORANGE),
    TEAK("teak", "Teak", MapColor.TERRACOTTA_YELLOW),
    WALNUT("walnut", "Walnut", MapColor.COLOR_BROWN),
    ELM("elm", "Elm", MapColor.TERRACOTTA_BROWN),
    CORK_OAK("cork_oak", "Cork Oak", MapColor.TERRACOTTA_ORANGE),
    YEW("yew", "Yew", MapColor.TERRACOTTA_RED),
    HORNBEAM("hornbeam", "Hornbeam", MapColor.TERRACOTTA_WHITE),
    ROWAN("rowan", "Rowan", MapColor.TERRACOTTA_PINK),
    BEECH("beech", "Beech", MapColor.TERRACOTTA_ORANGE),
    ASH("ash", "Ash", MapColor.SAND),
    LINDEN("linden", "Linden", MapColor.COLOR_YELLOW),
    GINKGO("ginkgo", "Ginkgo", MapColor.GOLD),
    CAMPHOR("camphor", "Camphor", MapColor.COLOR_ORANGE),
    KAURI("kauri", "Kauri", MapColor.TERRACOTTA_YELLOW),
    RIMU("rimu", "Rimu", MapColor.CRIMSON_STEM),
    LIGNUM_VITAE("lignum_vitae", "Lignum Vitae", MapColor.COLOR_GREEN),
    TAMARIND("tamarind", "Tamarind", MapColor.DIRT),
    ALDER("alder", "Alder", MapColor.TERRACOTTA_ORANGE),
    SWEETGUM("sweetgum", "Sweetgum", MapColor.COLOR_PINK);

    /**
     * Used as a resource path, so it must stay lowercase with underscores; CORK_OAK gives the tree
     * feature farflungforests:cork_oak_tree.
     */
    public final String id;
    public final String display;
    /**
     * Colours repeat across species (SAND for ZEBRAWOOD and ASH), so a colour does not identify a
     * wood.
     */
    public final MapColor color;

    FFWood(String id, String display, MapColor color) {
        this.id = id;
        this.display = display;
        this.color = color;
    }
}
