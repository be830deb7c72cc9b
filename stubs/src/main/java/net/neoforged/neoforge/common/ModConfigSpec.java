// Stand-in for NeoForge 21.1: config values, kept in a TOML file through night-config.
package net.neoforged.neoforge.common;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Writes a missing file with the defaults and their comments; a value out of range comes back at the nearest bound, written back. */
    public void load(Path file) throws java.io.IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
            config.load();
            for (ConfigValue<?> v : values) {
                config.set(v.path, v.read(config.get(v.path)));
                config.setComment(v.path, v.comment);
            }
            config.save();
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path, comment;
        private final double def, min, max;
        private final DoubleFunction<T> type;
        private T value;

        ConfigValue(String path, String[] comment, double def, double min, double max, DoubleFunction<T> type) {
            this.path = path;
            this.comment = " " + String.join("\n ", comment);
            this.def = def;
            this.min = min;
            this.max = max;
            this.type = type;
        }

        private T read(Object raw) {
            return value = type.apply(Math.max(min, Math.min(max, raw instanceof Number n ? n.doubleValue() : def)));
        }

        @Override
        public T get() {
            if (value == null) throw new IllegalStateException("Config value read before the config was loaded: " + path);
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, String[] comment, int def, int min, int max) { super(path, comment, def, min, max, d -> (int) d); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, String[] comment, double def, double min, double max) { super(path, comment, def, min, max, d -> d); }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String[] comment = {};

        public Builder comment(String... lines) {
            comment = lines;
            return this;
        }

        public IntValue defineInRange(String path, int def, int min, int max) { return add(new IntValue(path, comment, def, min, max)); }

        public DoubleValue defineInRange(String path, double def, double min, double max) { return add(new DoubleValue(path, comment, def, min, max)); }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
}
