// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.biome;

public final class Climate {
    public static long quantizeCoord(float coord) { return (long) (coord * 10000.0F); }
    public static float unquantizeCoord(long coord) { return coord / 10000.0F; }

    public record Parameter(long min, long max) {
        public static Parameter point(float value) { return span(value, value); }

        public static Parameter span(float min, float max) { return new Parameter(quantizeCoord(min), quantizeCoord(max)); }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness,
            Parameter erosion, Parameter depth, Parameter weirdness, long offset) {}
}
