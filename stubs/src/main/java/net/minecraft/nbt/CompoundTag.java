// Stand-in for Minecraft 1.21.1
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public void putString(String key, String value) { tags.put(key, value); }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public boolean contains(String key) { return tags.containsKey(key); }
}
