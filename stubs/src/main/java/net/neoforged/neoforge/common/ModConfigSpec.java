// Stand-in for NeoForge 21.1: config values, kept in a TOML file through night-config.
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
                v.read(config.get(v.path));
                config.set(v.path, v.value);
                config.setComment(v.path, v.comment);
            }
            config.save();
        }
    }

    public static class ConfigValue<T extends Comparable<T>> implements Supplier<T> {
        private final String path, comment;
        private final T min, max, defaultValue;
        private final Function<Number, T> fromNumber;
        private T value;

        ConfigValue(String path, String[] comment, T defaultValue, T min, T max, Function<Number, T> fromNumber) {
            this.path = path;
            this.comment = " " + String.join("\n ", comment) + "\n Range: " + min + " ~ " + max;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.fromNumber = fromNumber;
        }

        private void read(Object raw) {
            T v = raw instanceof Number n ? fromNumber.apply(n) : defaultValue;
            value = v.compareTo(min) < 0 ? min : v.compareTo(max) > 0 ? max : v;
        }

        @Override
        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, String[] comment, int def, int min, int max) { super(path, comment, def, min, max, Number::intValue); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, String[] comment, double def, double min, double max) { super(path, comment, def, min, max, Number::doubleValue); }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String[] comment = {};

        public Builder comment(String... lines) {
            comment = lines;
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, comment, defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, comment, defaultValue, min, max));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = new String[0];
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
}
