/*
 * Per-level saved data that records, for each backpack position, the foot and head positions and
 * block id of the sleeping bag placed for it. The map is read from and written to a list of
 * compound entries, with each position packed into a long. The service changes the map directly
 * and marks the data dirty so it is saved.
 */
package com.obnevio.sophisticatedcomforts.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

final class DeployedSleepingBags extends SavedData {
    private static final SavedData.Factory<DeployedSleepingBags> FACTORY = new SavedData.Factory<>(DeployedSleepingBags::new, DeployedSleepingBags::load);
    private final Map<BlockPos, Deployment> deployments = new HashMap<>();

    static DeployedSleepingBags get(ServerLevel level) {
        // Loads the data from the level's storage, or creates an empty instance, under one fixed
        // name per level.
        return level.getDataStorage().computeIfAbsent(FACTORY, "sophisticatedcomfortsupgrade_sleeping_bags");
    }

    /**
     * Returns the live map, not a copy, so callers that change it must call setDirty for the
     * change to be saved.
     */
    Map<BlockPos, Deployment> deployments() {
        return deployments;
    }

    static DeployedSleepingBags load(CompoundTag tag, HolderLookup.Provider registries) {
        DeployedSleepingBags data = new DeployedSleepingBags();
        ListTag entries = tag.getList("deployments", Tag.TAG_COMPOUND);
        for (int entryIndex = 0; entryIndex < entries.size(); entryIndex++) {
            CompoundTag entry = entries.getCompound(entryIndex);
            ResourceLocation blockId = ResourceLocation.tryParse(entry.getString("block"));
            // An entry whose block id cannot be parsed is dropped, and the rest of the list still
            // loads.
            if (blockId != null) {
                data.deployments.put(BlockPos.of(entry.getLong("backpack")), new Deployment(BlockPos.of(entry.getLong("foot")), BlockPos.of(entry.getLong("head")), blockId));
            }
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag entries = new ListTag();
        deployments.forEach((backpackPos, deployment) -> {
            CompoundTag entry = new CompoundTag();
            entry.putLong("backpack", backpackPos.asLong());
            entry.putLong("foot", deployment.footPos().asLong());
            entry.putLong("head", deployment.headPos().asLong());
            entry.putString("block", deployment.blockId().toString());
            entries.add(entry);
        });
        tag.put("deployments", entries);
        return tag;
    }

    record Deployment(BlockPos footPos, BlockPos headPos, ResourceLocation blockId) {
        boolean contains(BlockPos pos) {
            return footPos.equals(pos) || headPos.equals(pos);
        }

        /**
         * Both halves' chunks must be loaded. Callers use this to leave deployments in unloaded
         * chunks untouched rather than removing them.
         */
        boolean isLoaded(ServerLevel level) {
            return level.hasChunkAt(footPos) && level.hasChunkAt(headPos);
        }
    }
}
