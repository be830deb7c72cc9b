/*
 * Holds two static tables that are filled once when the class loads, plus two helpers that build
 * biome registry keys in the vanilla and mod namespaces. BANDS is keyed by parent biomes from both
 * namespaces. Several sub-biomes appear under more than one parent, and one mod biome is both a
 * parent and a sub-biome, so the lists are not disjoint. SURFACE is plain strings: it names biomes
 * by path alone and blocks by full id, and nothing here checks that those names resolve.
 */
package com.welmevex.farflungforests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * Per-biome data tables for the mod's biomes.
 *
 * <p><b>{@link #BANDS}:</b> maps a parent biome to the list of biomes that may appear in its place;
 * each list repeats the parent twice before its sub-biomes.
 *
 * <p><b>{@link #SURFACE}:</b> surface rows {@code [biome, top, filler, field]}, where {@code field}
 * is {@code "ground"} (land) or {@code "floor"} (water floor).
 */
public final class FFBiomeData {
    /**
     * Only static tables and helpers live here, so the class is never instantiated.
     */
    private FFBiomeData() {}

    /**
     * A mutable HashMap filled in the static block below; its 25 keys are all distinct, so no put
     * replaces an earlier one. Iteration order is not fixed. Each value is a List.of, which cannot
     * be changed and would reject a null element.
     */
    public static final Map<ResourceKey<Biome>, List<ResourceKey<Biome>>> BANDS = new HashMap<>();
    static {
        // --- The mod's own forest biomes ---
        BANDS.put(ff("violet_deep"), List.of(ff("violet_deep"), ff("violet_deep"), ff("amethyst_canopy"), ff("sanguine_thicket")));
        // Four entries, two of them the parent, so the parent makes up half of this list.
        BANDS.put(ff("emberstripe_veldt"), List.of(ff("emberstripe_veldt"), ff("emberstripe_veldt"), ff("striped_parkland"), ff("teakwood_rise")));
        // Eight entries, so the parent is only a quarter of them. Rowanberry_brae also sits under
        // gloamwood_hollow, elder_kauri_stand and rimu_gully sit under kauri_cathedral, and
        // lanternleaf_grove is itself a key further down.
        BANDS.put(ff("hollowmere"), List.of(
                ff("hollowmere"), ff("hollowmere"),
                ff("elmshade_common"), ff("walnut_weald"), ff("lanternleaf_grove"), ff("rowanberry_brae"),
                ff("elder_kauri_stand"), ff("rimu_gully")));
        // Three entries with a single sub-biome, so the parent takes two thirds of the list.
        BANDS.put(ff("barkgold_dehesa"), List.of(ff("barkgold_dehesa"), ff("barkgold_dehesa"), ff("corkbark_hills")));
        // Five entries, the parent two of them (40 percent); rowanberry_brae is shared with
        // hollowmere's list.
        BANDS.put(ff("gloamwood_hollow"), List.of(ff("gloamwood_hollow"), ff("gloamwood_hollow"), ff("barrowyew_wood"), ff("pollard_wood"), ff("rowanberry_brae")));
        // Five entries: the parent twice, then three beech-floored sub-biomes that all use the
        // beech_mast top block in SURFACE.
        BANDS.put(ff("silverbeech_glade"), List.of(
                ff("silverbeech_glade"), ff("silverbeech_glade"),
                ff("beechen_hanger"), ff("windash_weald"), ff("limeblossom_walk")));
        // Lanternleaf_grove is both a key here and a sub-biome of hollowmere, so the table nests
        // one level deep at this point.
        BANDS.put(ff("lanternleaf_grove"), List.of(
                ff("lanternleaf_grove"), ff("lanternleaf_grove"),
                ff("goldenfan_terrace"), ff("incense_grove")));
        // Its two sub-biomes are the same pair that ends hollowmere's list, and both use
        // kauri_duff in SURFACE.
        BANDS.put(ff("kauri_cathedral"), List.of(
                ff("kauri_cathedral"), ff("kauri_cathedral"),
                ff("elder_kauri_stand"), ff("rimu_gully")));
        // Four entries, so the parent takes half; both sub-biomes share the terra_rossa over
        // laterite rows in SURFACE.
        BANDS.put(ff("sunscorch_thicket"), List.of(ff("sunscorch_thicket"), ff("sunscorch_thicket"), ff("twistwood_coppice"), ff("tamarind_parkland")));
        // Six entries, so the parent is one third of them; peatsmoke_bog is shared with the
        // vanilla taiga list.
        BANDS.put(ff("mirewick"), List.of(
                ff("mirewick"), ff("mirewick"),
                ff("alder_carr"), ff("starleaf_bottoms"),
                ff("sinkmoss_fen"), ff("peatsmoke_bog")));

        // --- Grassland ---
        BANDS.put(key("plains"), List.of(
                key("plains"), key("plains"),
                ff("larkspur_leas"), ff("hayfield_heath"), ff("cowparsley_vale")));
        // Vanilla parents use key() and their sub-biomes use ff(), so one list mixes both
        // namespaces.
        BANDS.put(key("meadow"), List.of(
                key("meadow"), key("meadow"),
                ff("buttercup_bowl"), ff("thistledown_pasture")));
        // --- Arid and cold lands, hills ---
        BANDS.put(key("desert"), List.of(
                key("desert"), key("desert"),
                ff("saltglass_flats"), ff("honeydune_expanse"), ff("parchmud_basin")));
        // Four entries; glimmerfrost_steppe tops with vanilla snow blocks, while hoarwind_heath
        // uses podzol.
        BANDS.put(key("snowy_plains"), List.of(
                key("snowy_plains"), key("snowy_plains"),
                ff("glimmerfrost_steppe"), ff("hoarwind_heath")));
        // Five entries; peatsmoke_bog here is the same key that appears under mirewick.
        BANDS.put(key("taiga"), List.of(
                key("taiga"), key("taiga"),
                ff("lichenfell"), ff("brackenfell"), ff("peatsmoke_bog")));
        // Five entries with three hill sub-biomes, so the parent makes up 40 percent of them.
        BANDS.put(key("windswept_hills"), List.of(
                key("windswept_hills"), key("windswept_hills"),
                ff("heatherback_moor"), ff("cloudcap_crags"), ff("wyrmback_downs")));

        // --- Waters & shores ---
        BANDS.put(key("beach"), List.of(
                key("beach"), key("beach"),
                ff("pearlstrand"), ff("amberstrand")));
        // Three entries, so slatecoast makes up one third; its SURFACE row applies to the water
        // floor.
        BANDS.put(key("stony_shore"), List.of(
                key("stony_shore"), key("stony_shore"),
                ff("slatecoast")));
        // Both river sub-biomes have floor rows in SURFACE, clay and mud respectively, rather than
        // ground rows.
        BANDS.put(key("river"), List.of(
                key("river"), key("river"),
                ff("clayback_reach"), ff("mudbank_meander")));
        // --- Peaks ---
        BANDS.put(key("stony_peaks"), List.of(
                key("stony_peaks"), key("stony_peaks"),
                ff("opaline_tors")));
        // Three entries; the single sub-biome's SURFACE row uses packed ice for both top and
        // filler.
        BANDS.put(key("frozen_peaks"), List.of(
                key("frozen_peaks"), key("frozen_peaks"),
                ff("glasscap_pinnacles")));

        // --- Wetlands and oceans ---
        BANDS.put(key("mangrove_swamp"), List.of(
                key("mangrove_swamp"), key("mangrove_swamp"),
                ff("tangleroot_mire")));
        // Four entries with two lagoon-type sub-biomes, so the parent makes up half.
        BANDS.put(key("lukewarm_ocean"), List.of(
                key("lukewarm_ocean"), key("lukewarm_ocean"),
                ff("pearlbed_shallows"), ff("jadewater_lagoon")));
        // Three entries; silverkelp_shelf uses clay as both top and filler on the floor.
        BANDS.put(key("cold_ocean"), List.of(
                key("cold_ocean"), key("cold_ocean"),
                ff("silverkelp_shelf")));
        // Three entries; the single sub-biome has a mud floor row in SURFACE.
        BANDS.put(key("deep_ocean"), List.of(
                key("deep_ocean"), key("deep_ocean"),
                ff("inkwater_deeps")));

    }

    /**
     * Surface rows for the mod's biomes: biome path, top block, filler block, and whether the
     * rule applies to the ground or to the water floor.
     */
    public static final List<String[]> SURFACE = List.of(
            new String[]{"amethyst_canopy", "farflungforests:rainforest_loam", "minecraft:dirt", "ground"},
            new String[]{"sanguine_thicket", "farflungforests:rainforest_loam", "minecraft:dirt", "ground"},
            new String[]{"striped_parkland", "farflungforests:ember_turf", "farflungforests:laterite", "ground"},
            new String[]{"teakwood_rise", "farflungforests:ember_turf", "farflungforests:laterite", "ground"},
            new String[]{"elmshade_common", "farflungforests:leaf_mould", "minecraft:dirt", "ground"},
            new String[]{"walnut_weald", "farflungforests:leaf_mould", "minecraft:dirt", "ground"},
            new String[]{"corkbark_hills", "farflungforests:dehesa_turf", "farflungforests:terra_rossa", "ground"},
            new String[]{"barrowyew_wood", "farflungforests:gloam_humus", "minecraft:dirt", "ground"},
            new String[]{"pollard_wood", "farflungforests:gloam_humus", "minecraft:dirt", "ground"},
            new String[]{"rowanberry_brae", "farflungforests:gloam_humus", "minecraft:dirt", "ground"},
            new String[]{"beechen_hanger", "farflungforests:beech_mast", "minecraft:dirt", "ground"},
            new String[]{"windash_weald", "farflungforests:beech_mast", "minecraft:dirt", "ground"},
            new String[]{"limeblossom_walk", "farflungforests:beech_mast", "minecraft:dirt", "ground"},
            new String[]{"goldenfan_terrace", "farflungforests:ginkgo_litter", "minecraft:dirt", "ground"},
            new String[]{"incense_grove", "farflungforests:ginkgo_litter", "minecraft:dirt", "ground"},
            new String[]{"elder_kauri_stand", "farflungforests:kauri_duff", "minecraft:dirt", "ground"},
            new String[]{"rimu_gully", "farflungforests:kauri_duff", "minecraft:dirt", "ground"},
            new String[]{"twistwood_coppice", "farflungforests:terra_rossa", "farflungforests:laterite", "ground"},
            new String[]{"tamarind_parkland", "farflungforests:terra_rossa", "farflungforests:laterite", "ground"},
            new String[]{"alder_carr", "farflungforests:mire_peat", "minecraft:dirt", "ground"},
            new String[]{"starleaf_bottoms", "farflungforests:mire_peat", "minecraft:dirt", "ground"},
            new String[]{"saltglass_flats", "farflungforests:salt_crust", "farflungforests:salt_crust", "ground"},
            new String[]{"honeydune_expanse", "farflungforests:amber_sand", "farflungforests:amber_sand", "ground"},
            new String[]{"parchmud_basin", "minecraft:packed_mud", "minecraft:packed_mud", "ground"},
            new String[]{"glimmerfrost_steppe", "minecraft:snow_block", "minecraft:dirt", "ground"},
            new String[]{"hoarwind_heath", "minecraft:podzol", "minecraft:dirt", "ground"},
            new String[]{"lichenfell", "minecraft:moss_block", "minecraft:dirt", "ground"},
            new String[]{"brackenfell", "minecraft:coarse_dirt", "minecraft:dirt", "ground"},
            new String[]{"heatherback_moor", "minecraft:coarse_dirt", "minecraft:dirt", "ground"},
            new String[]{"cloudcap_crags", "minecraft:andesite", "minecraft:stone", "ground"},
            new String[]{"pearlstrand", "farflungforests:pearl_sand", "farflungforests:pearl_sand", "floor"},
            new String[]{"amberstrand", "farflungforests:amber_sand", "farflungforests:amber_sand", "floor"},
            new String[]{"slatecoast", "minecraft:tuff", "minecraft:tuff", "floor"},
            new String[]{"clayback_reach", "minecraft:clay", "minecraft:clay", "floor"},
            new String[]{"mudbank_meander", "minecraft:mud", "minecraft:mud", "floor"},
            new String[]{"opaline_tors", "minecraft:calcite", "minecraft:calcite", "floor"},
            new String[]{"glasscap_pinnacles", "minecraft:packed_ice", "minecraft:packed_ice", "floor"},
            new String[]{"tangleroot_mire", "farflungforests:mire_peat", "minecraft:mud", "ground"},
            new String[]{"sinkmoss_fen", "minecraft:moss_block", "minecraft:mud", "ground"},
            new String[]{"peatsmoke_bog", "minecraft:podzol", "farflungforests:mire_peat", "ground"},
            new String[]{"pearlbed_shallows", "farflungforests:pearl_sand", "farflungforests:pearl_sand", "floor"},
            new String[]{"silverkelp_shelf", "minecraft:clay", "minecraft:clay", "floor"},
            new String[]{"inkwater_deeps", "minecraft:mud", "minecraft:mud", "floor"});

    /** A {@code minecraft:} biome key by path. */
    private static ResourceKey<Biome> key(String path) {
        // ResourceKey.create interns keys, so a key built here is the same instance as one built
        // for the same biome elsewhere, and map lookups match.
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }

    /** A {@code farflungforests:} biome key by path. */
    private static ResourceKey<Biome> ff(String path) {
        // Same as key() but in the mod's own namespace; every ff() call with the same path yields
        // one shared key.
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("farflungforests", path));
    }

}
