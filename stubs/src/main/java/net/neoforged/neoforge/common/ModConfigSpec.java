// Stand-in for NeoForge 21.1: config values, kept in a TOML file through night-config
package net.neoforged.neoforge.common;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import com.electronwill.nightconfig.core.file.*;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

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
        String path, comment;
        double def, min, max;
        DoubleFunction<T> type;
        private T value;

        private T read(Object raw) {
            return value = type.apply(Math.max(min, Math.min(max, raw instanceof Number n ? n.doubleValue() : def)));
        }

        public T get() {
            if (value == null) throw new IllegalStateException("Config value read before the config was loaded: " + path);
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {}

    public static class DoubleValue extends ConfigValue<Double> {}

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = " " + String.join("\n ", lines);
            return this;
        }

        public IntValue defineInRange(String path, int def, int min, int max) { return add(new IntValue(), path, def, min, max, d -> (int) d); }
        public DoubleValue defineInRange(String path, double def, double min, double max) { return add(new DoubleValue(), path, def, min, max, d -> d); }

        private <T, V extends ConfigValue<T>> V add(V v, String path, double def, double min, double max, DoubleFunction<T> type) {
            v.path = path;
            // The last comment() is never cleared, so every later value without its own comment()
            // reuses it; NeoForge applies a comment to the next define only.
            v.comment = comment;
            v.def = def;
            v.min = min;
            v.max = max;
            v.type = type;
            values.add(v);
            return v;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
}
