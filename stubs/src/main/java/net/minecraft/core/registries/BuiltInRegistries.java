// Minecraft stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.*;
public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>(Blocks.AIR);
    public static final Registry<Item> ITEM = new Registry<>(new Item());
}
