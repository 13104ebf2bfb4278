// Minecraft stand-in.
package net.minecraft.client;
public class KeyMapping {
    private int clicks;
    /**
     * Minecraft's KeyMapping.click is static and takes an input key.
     */
    public void click() { clicks++; }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
}
