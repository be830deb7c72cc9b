/*
 * Holds the resource keys for ten biomes in this mod's namespace, each built by key in the biome
 * registry. Creating a key only names a biome entry; it does not register or define the biome.
 */
package com.welmevex.farflungforests;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class ModBiomes {

    public static final ResourceKey<Biome> VIOLET_DEEP = key("violet_deep");
    public static final ResourceKey<Biome> EMBERSTRIPE_VELDT = key("emberstripe_veldt");
    public static final ResourceKey<Biome> HOLLOWMERE = key("hollowmere");
    public static final ResourceKey<Biome> BARKGOLD_DEHESA = key("barkgold_dehesa");
    public static final ResourceKey<Biome> GLOAMWOOD_HOLLOW = key("gloamwood_hollow");
    public static final ResourceKey<Biome> SILVERBEECH_GLADE = key("silverbeech_glade");
    public static final ResourceKey<Biome> LANTERNLEAF_GROVE = key("lanternleaf_grove");
    public static final ResourceKey<Biome> KAURI_CATHEDRAL = key("kauri_cathedral");
    public static final ResourceKey<Biome> SUNSCORCH_THICKET = key("sunscorch_thicket");
    public static final ResourceKey<Biome> MIREWICK = key("mirewick");

    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath(FarFlungForests.MODID, name));
    }

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private ModBiomes() {}
}
