/*
 * At the end of each client tick, turns every buffered press of a stored key mapping into a
 * request sent to the server. The mapping sits in a static field that only code in this package
 * can set, and the tick handler returns at once until it has been set.
 */
package com.obnevio.sophisticatedcomforts.client;

import com.obnevio.sophisticatedcomforts.SophisticatedComfortsUpgrade;
import com.obnevio.sophisticatedcomforts.network.ModNetwork;
import com.obnevio.sophisticatedcomforts.network.UseSleepingBagUpgradePacket;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "sophisticatedcomfortsupgrade", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.GAME)
public final class SleepingBagKeyHandler {
    private static KeyMapping useSleepingBag;

    private SleepingBagKeyHandler() {
    }

    static void setUseSleepingBagKey(KeyMapping keyMapping) {
        useSleepingBag = keyMapping;
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        if (useSleepingBag == null) {
            return;
        }

        // consumeClick takes one queued press per call, so several presses within one tick each
        // send their own packet.
        while (useSleepingBag.consumeClick()) {
            SophisticatedComfortsUpgrade.LOGGER.info("Sleeping bag upgrade key consumed; sending packet");
            ModNetwork.sendToServer(new UseSleepingBagUpgradePacket());
        }
    }
}
