// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades;
public interface IUpgradeWrapper {
    boolean isEnabled();
    void setEnabled(boolean enabled);
    net.minecraft.world.item.ItemStack getUpgradeStack();
    default void onAdded() {}
    default void onBeforeRemoved() {}
}
