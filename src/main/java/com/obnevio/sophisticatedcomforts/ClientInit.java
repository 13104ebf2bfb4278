package com.obnevio.sophisticatedcomforts;

import com.obnevio.sophisticatedcomforts.client.SleepingBagKeyHandler;

import net.minecraftforge.common.MinecraftForge;

public final class ClientInit {
    private ClientInit() {
    }

    public static void init() {
        // Registers the static tick handler on the Forge event bus.
        MinecraftForge.EVENT_BUS.register(SleepingBagKeyHandler.class);
    }
}
