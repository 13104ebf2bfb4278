/*
 * Registers the mod's one client-to-server payload and wraps sending payloads from the client.
 */
package com.obnevio.sophisticatedcomforts.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class ModNetwork {
    /**
     * Version string handed to the payload registrar that this payload is registered with.
     */
    private static final String PROTOCOL_VERSION = "1";

    private ModNetwork() {
    }

    /**
     * Listens on the mod bus; packets can be sent once the payload is registered here.
     */
    public static void register(RegisterPayloadHandlersEvent event) {
        // playToServer accepts this payload only when sent from client to server, decodes it with
        // STREAM_CODEC and passes it to handle.
        event.registrar(PROTOCOL_VERSION)
                .playToServer(UseSleepingBagUpgradePacket.TYPE, UseSleepingBagUpgradePacket.STREAM_CODEC, UseSleepingBagUpgradePacket::handle);
    }

    public static void sendToServer(CustomPacketPayload packet) {
        PacketDistributor.sendToServer(packet);
    }
}
