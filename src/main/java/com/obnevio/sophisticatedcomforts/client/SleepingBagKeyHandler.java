package com.obnevio.sophisticatedcomforts.client;

import com.obnevio.sophisticatedcomforts.SophisticatedComfortsUpgrade;
import com.obnevio.sophisticatedcomforts.network.ModNetwork;
import com.obnevio.sophisticatedcomforts.network.UseSleepingBagUpgradePacket;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sophisticatedcomfortsupgrade", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class SleepingBagKeyHandler {
    /**
     * Stays null until setUseSleepingBagKey is called; the tick handler does nothing while it is
     * null.
     */
    private static KeyMapping useSleepingBag;

    private SleepingBagKeyHandler() {
    }

    static void setUseSleepingBagKey(KeyMapping keyMapping) {
        useSleepingBag = keyMapping;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Acts only in the END phase, so each client tick is handled once rather than twice.
        if (event.phase != TickEvent.Phase.END || useSleepingBag == null) {
            return;
        }

        // Loops so that every true result this tick sends its own packet.
        while (useSleepingBag.m_90859_()) {
            SophisticatedComfortsUpgrade.LOGGER.info("Sleeping bag upgrade key consumed; sending packet");
            ModNetwork.sendToServer(new UseSleepingBagUpgradePacket());
        }
    }
}
