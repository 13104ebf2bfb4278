/*
 * Registers one creative-mode tab through a deferred register, so the tab exists only once the mod
 * constructor attaches TABS to the mod bus.
 */
package com.obnevio.sophisticatedcomforts;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB,
            SophisticatedComfortsUpgrade.MOD_ID
    );

    /**
     * The tab lists every value of ModItems.UPGRADES in the map's iteration order, and its icon is
     * built from the entry under key red, so that key must be present.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup." + SophisticatedComfortsUpgrade.MOD_ID + ".main"))
            .icon(() -> new ItemStack(ModItems.UPGRADES.get("red").get()))
            .displayItems((parameters, output) -> ModItems.UPGRADES.values().forEach(upgrade -> output.accept(upgrade.get())))
            .build());

    private ModCreativeTabs() {
    }
}
