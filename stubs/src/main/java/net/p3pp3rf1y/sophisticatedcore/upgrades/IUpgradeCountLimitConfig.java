// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades;
public interface IUpgradeCountLimitConfig {
    int getMaxUpgradesPerStorage(String storageType, net.minecraft.resources.ResourceLocation upgradeRegistryName);
    int getMaxUpgradesInGroupPerStorage(String storageType, UpgradeGroup upgradeGroup);
}
