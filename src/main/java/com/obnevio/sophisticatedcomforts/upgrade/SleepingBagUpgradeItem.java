/*
 * Defines the sleeping bag upgrade item for Sophisticated Core storages. Each instance holds a
 * color string, and all instances share one UpgradeType whose factory builds a
 * SleepingBagUpgradeWrapper. A fixed limit config caps the upgrade at one per storage and declares
 * no conflicts.
 */
package com.obnevio.sophisticatedcomforts.upgrade;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeCountLimitConfig;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeItem;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeGroup;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeItemBase;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeType;

public final class SleepingBagUpgradeItem extends UpgradeItemBase<SleepingBagUpgradeWrapper> {
    /**
     * Returns 1 for every storage type and registry name, so a storage can hold at most one of
     * this upgrade whatever its color.
     */
    private static final IUpgradeCountLimitConfig LIMIT = new IUpgradeCountLimitConfig() {
        @Override
        public int getMaxUpgradesPerStorage(String storageType, ResourceLocation upgradeRegistryName) {
            return 1;
        }

        @Override
        public int getMaxUpgradesInGroupPerStorage(String storageType, UpgradeGroup upgradeGroup) {
            // Leaves group limits unbounded, so only the per-item limit of one above applies.
            return Integer.MAX_VALUE;
        }
    };
    public static final UpgradeType<SleepingBagUpgradeWrapper> TYPE = new UpgradeType<>(SleepingBagUpgradeWrapper::new);

    private final String color;

    public SleepingBagUpgradeItem(String color) {
        super(LIMIT);
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    @Override
    public UpgradeType<SleepingBagUpgradeWrapper> getType() {
        return TYPE;
    }

    @Override
    public List<IUpgradeItem.UpgradeConflictDefinition> getUpgradeConflicts() {
        return List.of();
    }
}
