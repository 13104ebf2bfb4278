// Minecraft stand-in.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
public class Block {
    public static final int UPDATE_CLIENTS = 2, UPDATE_KNOWN_SHAPE = 16;
    private final BlockState defaultState;
    public Block(Property<?>... properties) {
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        for (Property<?> property : properties) values.put(property, property.defaultValue);
        defaultState = new BlockState(this, values);
    }
    public BlockState defaultBlockState() { return defaultState; }
}
