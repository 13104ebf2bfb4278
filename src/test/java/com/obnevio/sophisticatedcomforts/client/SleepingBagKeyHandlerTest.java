/*
 * Checks on the client side that key registration and a tick with no key log a disabled binding,
 * and that two queued clicks reach the server packet handler in one tick. Standard error is
 * captured because both checks read only the log text.
 */
package com.obnevio.sophisticatedcomforts.client;

import static org.junit.jupiter.api.Assertions.*;

import com.obnevio.sophisticatedcomforts.SophisticatedComfortsUpgrade;
import host.StandInLoader;
import java.io.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class SleepingBagKeyHandlerTest {
    @Test
    void keyRegistrationLogsTheKeyIsDisabledAndEachQueuedClickReachesTheServer() throws Exception {
        var modBus = StandInLoader.load(SophisticatedComfortsUpgrade.class, Dist.CLIENT);
        PacketDistributor.connectedPlayer = new ServerPlayer(new ServerLevel(), new BlockPos(0, 64, 0));
        PrintStream stderr = System.err;
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            modBus.post(new RegisterKeyMappingsEvent());
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            KeyMapping key = new KeyMapping();
            key.click();
            key.click();
            SleepingBagKeyHandler.setUseSleepingBagKey(key);
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        } finally {
            // Reset in finally so that the static key and the swapped stderr do not leak into
            // later tests.
            SleepingBagKeyHandler.setUseSleepingBagKey(null);
            System.setErr(stderr);
        }
        assertTrue(log.toString().contains("key binding is disabled"));
        // Two received packets give two log lines, so splitting on that text yields three pieces.
        assertEquals(3, log.toString().split("Received sleeping bag upgrade packet").length);
    }
}
