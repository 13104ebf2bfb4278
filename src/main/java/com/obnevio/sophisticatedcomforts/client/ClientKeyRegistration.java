package com.obnevio.sophisticatedcomforts.client;

import com.obnevio.sophisticatedcomforts.SophisticatedComfortsUpgrade;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sophisticatedcomfortsupgrade", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ClientKeyRegistration {
    private ClientKeyRegistration() {
    }

    /**
     * This registers no key mapping, so nothing here calls setUseSleepingBagKey; without a mapping
     * the tick handler returns early every tick.
     */
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        SophisticatedComfortsUpgrade.LOGGER.info("Sleeping bag upgrade key binding is disabled; use the placed backpack toggle");
    }
}
