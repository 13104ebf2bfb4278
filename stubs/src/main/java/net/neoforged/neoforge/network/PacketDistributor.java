// NeoForge stand-in.
package net.neoforged.neoforge.network;
import java.util.Objects;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
public final class PacketDistributor {
    public static ServerPlayer connectedPlayer;
    public static void sendToServer(CustomPacketPayload payload) {
        // Runs handler locally; NeoForge sends to the server.
        Objects.requireNonNull(PayloadRegistrar.TO_SERVER.get(payload.type()), "Unregistered payload").accept(payload, () -> connectedPlayer);
    }
}
