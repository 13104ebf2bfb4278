// NeoForge stand-in.
package net.neoforged.neoforge.event.level;
import net.minecraft.server.level.ServerLevel;
/**
 * Carries no drops list, unlike NeoForge's.
 */
public class BlockDropsEvent extends BlockEvent implements net.neoforged.bus.api.ICancellableEvent {
    public BlockDropsEvent(ServerLevel level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(level, pos, state); }
    public ServerLevel getLevel() { return (ServerLevel) super.getLevel(); }
}
