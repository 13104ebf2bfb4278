/*
 * Sets up client-side key-binding registration for the sleeping bag upgrade; the handler creates
 * no key mapping and only logs a message that points players to the placed backpack toggle.
 */
package com.obnevio.sophisticatedcomforts.client;

import com.obnevio.sophisticatedcomforts.SophisticatedComfortsUpgrade;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = "sophisticatedcomfortsupgrade", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class ClientKeyRegistration {
    private ClientKeyRegistration() {
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // No KeyMapping is registered here, so this message is the event's only effect.
        SophisticatedComfortsUpgrade.LOGGER.info("Sleeping bag upgrade key binding is disabled; use the placed backpack toggle");
    }
}
