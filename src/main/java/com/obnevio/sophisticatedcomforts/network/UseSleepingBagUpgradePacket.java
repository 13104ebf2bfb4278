/*
 * An empty client-to-server request that has the server pass the sending player to
 * SleepingBagUpgradeService.trySleep. It carries no data, since encode writes nothing and decode
 * builds a fresh instance, so only its payload type identifies it. Handling is queued onto the
 * game thread, and any error it raises is logged rather than thrown.
 */
package com.obnevio.sophisticatedcomforts.network;

import com.obnevio.sophisticatedcomforts.SophisticatedComfortsUpgrade;
import com.obnevio.sophisticatedcomforts.server.SleepingBagUpgradeService;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class UseSleepingBagUpgradePacket implements CustomPacketPayload {
    /**
     * Payload id that the registrar uses to route this packet to its handler.
     */
    public static final Type<UseSleepingBagUpgradePacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("sophisticatedcomfortsupgrade", "main"));
    public static final StreamCodec<FriendlyByteBuf, UseSleepingBagUpgradePacket> STREAM_CODEC = StreamCodec.ofMember(UseSleepingBagUpgradePacket::encode, UseSleepingBagUpgradePacket::decode);

    public void encode(FriendlyByteBuf buffer) {
    }

    public static UseSleepingBagUpgradePacket decode(FriendlyByteBuf buffer) {
        return new UseSleepingBagUpgradePacket();
    }

    @Override
    public Type<UseSleepingBagUpgradePacket> type() {
        return TYPE;
    }

    public void handle(IPayloadContext context) {
        // enqueueWork defers the lambda from the network thread to the main game thread, where the
        // player and world are used.
        context.enqueueWork(() -> {
            SophisticatedComfortsUpgrade.LOGGER.info("Received sleeping bag upgrade packet");
            try {
                // The cast holds because this handler is registered only for server-bound
                // payloads, whose context player is a ServerPlayer.
                SleepingBagUpgradeService.trySleep((ServerPlayer) context.player());
            } catch (Throwable throwable) {
                SophisticatedComfortsUpgrade.LOGGER.error("Sleeping bag upgrade packet failed", throwable);
            }
        });
    }
}
