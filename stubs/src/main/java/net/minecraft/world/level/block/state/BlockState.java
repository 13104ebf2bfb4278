// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;
    public BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values)); }
    public Block getBlock() { return block; }
    public boolean isAir() { return block == Blocks.AIR; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
    public Collection<Property<?>> getProperties() { return values.keySet(); }
    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) { return (T) Objects.requireNonNull(values.get(property), property.getName()); }
    /**
     * New instance each call; Minecraft reuses one state per value combination.
     */
    public <T> BlockState setValue(Property<T> property, T value) {
        getValue(property);
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
    public String toString() { return BuiltInRegistries.BLOCK.getKey(block) + values.toString(); }
}
