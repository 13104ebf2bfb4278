/*
 * Wraps a sleeping bag upgrade stack inside a storage and forwards ticks to
 * SleepingBagUpgradeService. It passes the enabled flag, level, position and upgrade stack, but
 * only when the storage is placed.
 */
package com.obnevio.sophisticatedcomforts.upgrade;

import com.obnevio.sophisticatedcomforts.server.SleepingBagUpgradeService;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.ITickableUpgrade;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeWrapperBase;

public final class SleepingBagUpgradeWrapper extends UpgradeWrapperBase<SleepingBagUpgradeWrapper, SleepingBagUpgradeItem> implements ITickableUpgrade {
    public SleepingBagUpgradeWrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
        super(storageWrapper, upgrade, upgradeSaveHandler);
    }

    @Override
    public void onAdded() {
        // Starts disabled on insertion, so the service receives false until something else enables
        // it.
        setEnabled(false);
    }

    @Override
    public void onBeforeRemoved() {
        // Cleared again before removal, matching onAdded, so the upgrade leaves in the disabled
        // state.
        setEnabled(false);
    }

    @Override
    public void tick(Entity entity, Level level, BlockPos pos) {
        // Only ticks for placed storage, not when carried by an entity
        if (entity == null) {
            // The enabled flag is read again on every tick.
            SleepingBagUpgradeService.tick(isEnabled(), level, pos, getUpgradeStack());
        }
    }
}
