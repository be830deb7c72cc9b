// Stand-in for NeoForge 21.1's loader: starts the game as a client with the mod
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import terrablender.api.*;

public final class ModLoader {
    public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
    public static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> BLOCK_ENTITY_RENDERERS = new LinkedHashMap<>();
    private static ModContainer loaded;

    public static synchronized ModContainer load(Path gameDir) throws Exception {
        if (loaded == null) loaded = start(gameDir);
        else loadConfigs(loaded, gameDir);
        return loaded;
    }

    private static ModContainer start(Path gameDir) throws Exception {
        Path toml = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI());
        Path root = toml.getParent().getParent();
        List<? extends UnmodifiableConfig> mods = new TomlParser().parse(Files.readString(toml)).get("mods");
        // Only the first [[mods]] entry is read and loaded, while NeoForge loads every mod the
        // file lists.
        String modId = mods.get(0).get("modId");
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                String n = root.relativize(p).toString().replace('/', '.');
                classes.add(Class.forName(n.substring(0, n.length() - 6), false, ModLoader.class.getClassLoader()));
            }
        }
        IEventBus bus = new IEventBus();
        ModContainer container = new ModContainer(modId);
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) {
                c.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
            }
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            // Only CLIENT subscribers on the MOD bus are registered; GAME-bus subscribers are
            // skipped, whereas NeoForge attaches them to its game event bus.
            if (s != null && s.modid().equals(modId) && s.bus() == EventBusSubscriber.Bus.MOD && List.of(s.value()).contains(Dist.CLIENT)) bus.register(c);
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.values()) bus.post(new RegisterEvent(registry.key()));
        bus.post(new BlockEntityTypeAddBlocksEvent());
        RegistryDataLoader.load();
        loadConfigs(container, gameDir);
        bus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        for (RegionType type : RegionType.values()) {
            for (Region region : Regions.get(type)) region.addBiomes(RegistryDataLoader.BIOMES, p -> RegistryDataLoader.requireBiome(p.getSecond()));
        }
        LAYERS.putAll(bus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
        EntityRenderersEvent.RegisterRenderers renderers = bus.post(new EntityRenderersEvent.RegisterRenderers());
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(LAYERS);
        renderers.entityRenderers.forEach((type, provider) -> ENTITY_RENDERERS.put(type, provider.create(context)));
        renderers.blockEntityRenderers.forEach((type, provider) -> BLOCK_ENTITY_RENDERERS.put(type, provider.create(new BlockEntityRendererProvider.Context())));
        bus.post(new FMLClientSetupEvent()).runEnqueuedWork();
        return container;
    }

    public static Path configFile(Path gameDir, ModConfig config) { return gameDir.resolve("config").resolve(config.getFileName()); }

    private static void loadConfigs(ModContainer container, Path gameDir) throws java.io.IOException {
        for (ModConfig config : container.getConfigs()) {
            // Only COMMON configs are loaded here; NeoForge also loads CLIENT configs on the
            // client and SERVER configs per world.
            if (config.getType() == ModConfig.Type.COMMON) config.getSpec().load(configFile(gameDir, config));
        }
    }
}
