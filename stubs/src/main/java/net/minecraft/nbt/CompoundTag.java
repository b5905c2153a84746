// Stand-in of the game.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CompoundTag {
    private final Map<String, String> strings = new LinkedHashMap<>();

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    public String getStringOr(String key, String fallback) {
        return strings.getOrDefault(key, fallback);
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.strings.putAll(strings);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && strings.equals(tag.strings);
    }

    @Override
    public int hashCode() {
        return strings.hashCode();
    }
}
