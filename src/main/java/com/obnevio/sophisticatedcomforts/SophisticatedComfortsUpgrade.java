/*
 * Mod entry point that attaches the item and tab registers to the mod bus, subscribes the sleeping
 * bag service's static handlers on the game bus, and adds the network registration listener.
 */
package com.obnevio.sophisticatedcomforts;

import com.obnevio.sophisticatedcomforts.network.ModNetwork;
import com.obnevio.sophisticatedcomforts.server.SleepingBagUpgradeService;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(SophisticatedComfortsUpgrade.MOD_ID)
public final class SophisticatedComfortsUpgrade {
    public static final String MOD_ID = "sophisticatedcomfortsupgrade";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public SophisticatedComfortsUpgrade(IEventBus modBus) {
        ModItems.ITEMS.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
        NeoForge.EVENT_BUS.register(SleepingBagUpgradeService.class);
        modBus.addListener(ModNetwork::register);
        // Client setup runs only on the physical client, so a dedicated server never calls it.
        if (FMLEnvironment.dist.isClient()) {
            ClientInit.init();
        }
    }
}
