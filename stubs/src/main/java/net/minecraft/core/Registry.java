// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class Registry<T> {
    private static final ResourceLocation AIR = ResourceLocation.fromNamespaceAndPath("minecraft", "air");
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public Registry(T air) { if (air != null) register(AIR, air); }
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public T get(ResourceLocation id) { return entries.getOrDefault(id, entries.get(AIR)); }
    /**
     * Unknown values give minecraft:air; Minecraft's undefaulted registries give null.
     */
    public ResourceLocation getKey(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(AIR); }
}
