package com.obnevio.sophisticatedcomforts;

import com.obnevio.sophisticatedcomforts.server.SleepingBagUpgradeService;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(SophisticatedComfortsUpgrade.MOD_ID)
public final class SophisticatedComfortsUpgrade {
    public static final String MOD_ID = "sophisticatedcomfortsupgrade";

    /**
     * Both deferred registers must be attached to the mod bus for their entries to exist. The
     * service's static handlers go on the game bus.
     */
    public SophisticatedComfortsUpgrade(IEventBus modBus) {
        ModItems.ITEMS.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
        NeoForge.EVENT_BUS.register(SleepingBagUpgradeService.class);
    }
}
