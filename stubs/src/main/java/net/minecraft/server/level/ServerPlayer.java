// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.*;
public class ServerPlayer extends net.minecraft.world.entity.Entity {
    private final ServerLevel level;
    private final BlockPos position;
    private BlockPos sleepingPos;
    public ServerPlayer(ServerLevel level, BlockPos position) { this.level = level; this.position = position; }
    public ServerLevel serverLevel() { return level; }
    public BlockPos blockPosition() { return position; }
    /**
     * Just records pos; Minecraft's version checks distance, daytime and nearby monsters and can
     * refuse.
     */
    public void startSleepInBed(BlockPos pos) { sleepingPos = pos; }
    public Optional<BlockPos> getSleepingPos() { return Optional.ofNullable(sleepingPos); }
    public Optional<BlockState> destroyBlock(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state)).isCanceled()) return Optional.empty();
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
        return NeoForge.EVENT_BUS.post(new BlockDropsEvent(level, pos, state)).isCanceled() ? Optional.empty() : Optional.of(state);
    }
}
