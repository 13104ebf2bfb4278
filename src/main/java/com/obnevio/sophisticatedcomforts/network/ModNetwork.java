package com.obnevio.sophisticatedcomforts.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {
    /**
     * Client and server accept each other only when both report this same version string.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Ids are handed out in registration order, so both sides must register packets in the same
     * order.
     */
    private static int nextPacketId;
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("sophisticatedcomfortsupgrade", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    private ModNetwork() {
    }

    /**
     * Each call takes the next id, so call this once, before any packet is sent.
     */
    public static void register() {
        CHANNEL.messageBuilder(UseSleepingBagUpgradePacket.class, nextPacketId++)
                .encoder(UseSleepingBagUpgradePacket::encode)
                .decoder(UseSleepingBagUpgradePacket::decode)
                .consumerMainThread(UseSleepingBagUpgradePacket::handle)
                .add();
    }

    public static void sendToServer(Object packet) {
        CHANNEL.send(PacketDistributor.SERVER.noArg(), packet);
    }
}
