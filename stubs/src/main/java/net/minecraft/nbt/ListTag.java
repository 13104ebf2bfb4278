// Minecraft stand-in.
package net.minecraft.nbt;
public class ListTag extends java.util.ArrayList<Tag> implements Tag {
    /**
     * Throws on a bad index or type; Minecraft returns an empty CompoundTag.
     */
    public CompoundTag getCompound(int index) { return (CompoundTag) get(index); }
}
