package com.obnevio.sophisticatedcomforts.network;

import com.obnevio.sophisticatedcomforts.SophisticatedComfortsUpgrade;
import com.obnevio.sophisticatedcomforts.server.SleepingBagUpgradeService;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries no fields, so encode writes nothing and decode reads nothing.
 */
public class UseSleepingBagUpgradePacket {
    public void encode(FriendlyByteBuf buffer) {
    }

    public static UseSleepingBagUpgradePacket decode(FriendlyByteBuf buffer) {
        return new UseSleepingBagUpgradePacket();
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The queued work runs on the main thread, and the sender is the player whose client sent
        // the packet.
        context.enqueueWork(() -> {
            SophisticatedComfortsUpgrade.LOGGER.info("Received sleeping bag upgrade packet");
            try {
                SleepingBagUpgradeService.trySleep(context.getSender());
            } catch (Throwable throwable) {
                SophisticatedComfortsUpgrade.LOGGER.error("Sleeping bag upgrade packet failed", throwable);
            }
        });
        // Marked handled right away, before the queued work has run.
        context.setPacketHandled(true);
    }
}
