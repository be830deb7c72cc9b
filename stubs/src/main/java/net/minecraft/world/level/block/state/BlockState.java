// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state;

import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
    /**
     * Only the Name field is read and the default state is returned, while Minecraft also applies
     * any Properties entry.
     */
    public static final Codec<BlockState> CODEC = json -> {
        String id = json.getAsJsonObject().get("Name").getAsString();
        Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
        if (block == null) throw new IllegalArgumentException("Unknown block " + id);
        return block.defaultBlockState();
    };
    public boolean is(Block other) { return getBlock == other; }
    public boolean is(TagKey<Block> tag) { return BlockTags.contains(tag, getBlock); }
    public boolean isAir() { return getBlock.properties.isAir; }
    public boolean hasCollision() { return getBlock.properties.hasCollision; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!hasProperty(property)) throw new IllegalArgumentException("No property " + property + " in " + values);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        getValue(property);
        return define(property, value);
    }

    public <T extends Comparable<T>> BlockState define(Property<T> property, T value) {
        if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set " + property + " to " + value);
        Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(getBlock, copy);
    }

    public boolean canSurvive(LevelReader level, BlockPos pos) { return getBlock.canSurvive(this, level, pos); }
}
