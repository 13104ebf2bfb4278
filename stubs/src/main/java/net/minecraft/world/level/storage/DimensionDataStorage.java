// Minecraft stand-in.
package net.minecraft.world.level.storage;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;
public class DimensionDataStorage {
    private final Map<String, CompoundTag> saved;
    private final Map<String, SavedData> loaded = new HashMap<>();
    public DimensionDataStorage(Map<String, CompoundTag> saved) { this.saved = saved; }
    public DimensionDataStorage reopen() { return new DimensionDataStorage(saved); }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) loaded.computeIfAbsent(name, key -> saved.containsKey(key) ? factory.deserializer().apply(saved.get(key), null) : factory.constructor().get());
    }
    public void save() {
        // Keeps saved tags in memory; Minecraft writes each dirty entry to its own file.
        loaded.forEach((name, data) -> { if (data.isDirty()) saved.put(name, data.save(new CompoundTag(), null)); data.setDirty(false); });
    }
}
