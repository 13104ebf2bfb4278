// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
public class Property<T> {
    private final String name;
    public final T defaultValue;
    public Property(String name, T defaultValue) { this.name = name; this.defaultValue = defaultValue; }
    public String getName() { return name; }
    public String toString() { return name; }
}
