// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
public class ServerLevel extends Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Set<BlockPos> unloadedChunks = new HashSet<>();
    private final DimensionDataStorage dataStorage;
    public ServerLevel() { this(new DimensionDataStorage(new HashMap<>())); }
    private ServerLevel(DimensionDataStorage dataStorage) { this.dataStorage = dataStorage; }
    public ServerLevel reload() {
        ServerLevel level = new ServerLevel(dataStorage.reopen());
        level.blocks.putAll(blocks);
        level.blockEntities.putAll(blockEntities);
        return level;
    }
    public boolean hasChunkAt(BlockPos pos) { return !unloadedChunks.contains(chunk(pos)); }
    public void setChunkLoaded(BlockPos pos, boolean loaded) { if (loaded) unloadedChunks.remove(chunk(pos)); else unloadedChunks.add(chunk(pos)); }
    private static BlockPos chunk(BlockPos pos) { return new BlockPos(pos.x() >> 4, 0, pos.z() >> 4); }
    private BlockPos loaded(BlockPos pos) {
        // An unloaded chunk makes any block access throw here; Minecraft's ServerLevel loads the
        // chunk instead.
        if (!hasChunkAt(pos)) throw new IllegalStateException("Chunk of " + pos + " is not loaded");
        return pos;
    }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(loaded(pos), Blocks.AIR.defaultBlockState()); }
    /**
     * Flags are ignored and the block entity is always dropped; Minecraft uses flags for neighbour
     * and client updates.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) { blockEntities.remove(loaded(pos)); blocks.put(pos, state); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(loaded(pos)); }
    public void setBlockEntity(BlockPos pos, BlockEntity blockEntity) { blockEntities.put(loaded(pos), blockEntity); }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public void tick() {
        Map.copyOf(blockEntities).forEach((pos, blockEntity) -> { if (hasChunkAt(pos)) blockEntity.serverTick(this, pos); });
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }
}
