package com.welmevex.farflungforests;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.ModLoader;

/** Starts the game with the mod through the stand-in host, once per test JVM, as a client would. */
final class TestMod {
    private TestMod() {}

    /** Loads the mod (first call) or only its common config (later calls) from a fresh game directory. */
    static Path load() {
        return load(null);
    }

    /** As load(), with the given TOML as the config file already in the game directory. */
    static Path load(String configToml) {
        try {
            // Each call gets its own directory, so a config written for one test never reaches a
            // later load.
            Path dir = Files.createTempDirectory("ffgame");
            if (configToml != null) {
                Files.createDirectories(dir.resolve("config"));
                Files.writeString(dir.resolve("config/farflungforests-common.toml"), configToml);
            }
            ModLoader.load(dir);
            return dir;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            // IO failures keep their type; any other failure from loading is wrapped as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
