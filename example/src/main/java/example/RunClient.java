/*
 * Loads the mod from a game directory, the first argument or else run, and prints what it added:
 * for every registry the count of entries in the mod's namespace, each TerraBlender region by type
 * with its weight, the surface rule keys per category, the setting lines of each config file, and
 * the sizes of the renderer and model-layer tables.
 */
package example;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

/** The example: starts the game as a client with the mod in the given directory (default run/) and prints what it registered. */
public final class RunClient {
    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
        ModContainer mod = ModLoader.load(gameDir);
        String ns = mod.getModId();
        System.out.println("Loaded mod " + ns);
        // Counts only keys whose namespace equals the mod id, so vanilla entries are left out and
        // a registry the mod did not touch prints 0.
        BuiltInRegistries.REGISTRY.forEach((id, registry) -> System.out.println("  " + id.getPath() + ": "
                + registry.entrySet().stream().filter(e -> e.getKey().getNamespace().equals(ns)).count()));
        for (RegionType type : RegionType.values()) {
            for (Region r : Regions.get(type)) System.out.println("  region " + r.getName() + ": " + type + ", weight " + r.getWeight());
        }
        for (SurfaceRuleManager.RuleCategory c : SurfaceRuleManager.RuleCategory.values()) {
            System.out.println("  surface rules " + c + ": " + SurfaceRuleManager.getRules(c).keySet());
        }
        for (ModConfig config : mod.getConfigs()) {
            // Drops lines whose first character is #, so comment lines vanish while settings and
            // blank lines stay.
            System.out.println("  config " + config.getFileName() + ": "
                    + Files.readAllLines(ModLoader.configFile(gameDir, config)).stream().filter(l -> !l.startsWith("#")).toList());
        }
        System.out.println("  renderers: " + ModLoader.ENTITY_RENDERERS.size() + " entity, " + ModLoader.BLOCK_ENTITY_RENDERERS.size()
                + " block entity; model layers: " + ModLoader.LAYERS.size());
    }

    private RunClient() {}
}
