// Minecraft stand-in.
package net.minecraft.world.item;
public final class ItemStack {
    private final Item item;
    public ItemStack(net.minecraft.world.level.ItemLike item) { this.item = item.asItem(); }
    /**
     * Keeps no count and has no empty state, unlike Minecraft, where getItem on an empty stack
     * gives air.
     */
    public Item getItem() { return item; }
}
