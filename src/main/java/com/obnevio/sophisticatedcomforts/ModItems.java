/*
 * Registers one sleeping bag upgrade item per DyeColor on a deferred item register and keeps each
 * holder in UPGRADES, keyed by DyeColor.getName(). The suppliers build the items only when the
 * register runs.
 */
package com.obnevio.sophisticatedcomforts;

import com.obnevio.sophisticatedcomforts.upgrade.SleepingBagUpgradeItem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, SophisticatedComfortsUpgrade.MOD_ID);

    /**
     * A linked map, so iterating it follows DyeColor order.
     */
    public static final Map<String, DeferredHolder<Item, SleepingBagUpgradeItem>> UPGRADES = new LinkedHashMap<>();

    static {
        for (DyeColor dyeColor : DyeColor.values()) {
            String color = dyeColor.getName();
            UPGRADES.put(color, ITEMS.register("sleeping_bag_upgrade_" + color, () -> new SleepingBagUpgradeItem(color)));
        }
    }

    private ModItems() {
    }
}
