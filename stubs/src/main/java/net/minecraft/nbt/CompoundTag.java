// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();
    public void putLong(String key, long value) { values.put(key, value); }
    public long getLong(String key) { return values.get(key) instanceof Long value ? value : 0; }
    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }
    public void put(String key, Tag tag) { values.put(key, tag); }
    /**
     * Ignores type; Minecraft gives an empty list on element-type mismatch.
     */
    public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag list ? list : new ListTag(); }
}
