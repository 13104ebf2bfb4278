package com.obnevio.sophisticatedcomforts;

import com.obnevio.sophisticatedcomforts.client.SleepingBagKeyHandler;

import net.neoforged.neoforge.common.NeoForge;

public final class ClientInit {
    private ClientInit() {
    }

    public static void init() {
        // Registers the static tick handler on the NeoForge event bus.
        NeoForge.EVENT_BUS.register(SleepingBagKeyHandler.class);
    }
}
