// Minecraft stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.world.item.*;
public final class Registries {
    /**
     * Minecraft's Registries fields are ResourceKeys.
     */
    public static final Registry<Item> ITEM = BuiltInRegistries.ITEM;
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(null);
}
