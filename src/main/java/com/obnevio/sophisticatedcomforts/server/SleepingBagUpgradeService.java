/*
 * Keeps a sleeping bag block beside each backpack block whose sleeping bag upgrade is enabled, and
 * removes it when the upgrade or backpack goes away. tick places or replaces the bag and records
 * it in DeployedSleepingBags. The level tick handler sweeps records whose backpack lacks a
 * matching enabled upgrade, while the break and drops handlers keep either half from breaking into
 * items. All handlers share the per-level record map and skip unloaded chunks.
 */
package com.obnevio.sophisticatedcomforts.server;

import com.obnevio.sophisticatedcomforts.upgrade.SleepingBagUpgradeItem;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlock;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlockEntity;

public final class SleepingBagUpgradeService {
    private SleepingBagUpgradeService() {
    }

    /**
     * A recorded bag in unloaded chunks is left alone. It is torn down when the upgrade is
     * disabled or the backpack block entity is gone, kept when its color matches and both halves
     * are intact, and otherwise removed and placed again.
     */
    public static void tick(boolean enabled, Level level, BlockPos backpackPos, ItemStack upgradeStack) {
        if (!(level instanceof ServerLevel serverLevel)) return;
        DeployedSleepingBags data = DeployedSleepingBags.get(serverLevel);
        DeployedSleepingBags.Deployment deployed = data.deployments().get(backpackPos);
        if (deployed != null && !deployed.isLoaded(serverLevel)) return;
        if (!enabled || !(serverLevel.getBlockEntity(backpackPos) instanceof BackpackBlockEntity)) {
            cleanup(serverLevel, data, backpackPos);
            return;
        }
        if (!(upgradeStack.getItem() instanceof SleepingBagUpgradeItem upgradeItem)) return;

        // The id is comforts:sleeping_bag_ plus the upgrade color, and a color without a
        // registered BedBlock places nothing.
        ResourceLocation blockId = ResourceLocation.fromNamespaceAndPath("comforts", "sleeping_bag_" + upgradeItem.getColor());
        if (deployed != null && deployed.blockId().equals(blockId) && isIntact(serverLevel, deployed)) {
            return;
        }
        // The old record is removed before placing, so a color change or a broken half leads to a
        // fresh pair.
        cleanup(serverLevel, data, backpackPos);
        Block sleepingBag = BuiltInRegistries.BLOCK.get(blockId);
        if (!(sleepingBag instanceof BedBlock)) return;
        BlockState backpackState = serverLevel.getBlockState(backpackPos);
        if (!backpackState.hasProperty(BackpackBlock.FACING)) return;

        Direction direction = backpackState.getValue(BackpackBlock.FACING);
        // Example: a backpack at (0,64,0) facing north puts the head at (0,64,-1) and the foot at
        // (0,64,-2), and the bed faces south, from foot toward head.
        BlockPos headPos = backpackPos.relative(direction);
        BlockPos footPos = headPos.relative(direction);
        // Both cells must be loaded air, or nothing is placed and nothing is recorded, so a later
        // call tries again.
        if (!serverLevel.hasChunkAt(headPos) || !serverLevel.hasChunkAt(footPos)
                || !serverLevel.getBlockState(headPos).isAir() || !serverLevel.getBlockState(footPos).isAir()) {
            return;
        }

        BlockState baseState = withoutDrops(sleepingBag.defaultBlockState()).setValue(BedBlock.FACING, direction.getOpposite());
        // UPDATE_KNOWN_SHAPE suppresses neighbour shape updates, so the foot placed first is not
        // removed for lacking its head before the next setBlock.
        serverLevel.setBlock(footPos, baseState.setValue(BedBlock.PART, BedPart.FOOT), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
        serverLevel.setBlock(headPos, baseState.setValue(BedBlock.PART, BedPart.HEAD), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
        data.deployments().put(backpackPos.immutable(), new DeployedSleepingBags.Deployment(footPos, headPos, blockId));
        data.setDirty();
    }

    /**
     * Picks the intact bag whose head is nearest the player's block by squared distance, with no
     * range limit. If no intact bag exists, nothing happens.
     */
    public static void trySleep(ServerPlayer player) {
        ServerLevel level = player.serverLevel();
        DeployedSleepingBags.get(level).deployments().values().stream()
                .filter(deployment -> isIntact(level, deployment))
                .min(Comparator.comparingDouble(deployment -> deployment.headPos().distSqr(player.blockPosition())))
                .ifPresent(deployment -> player.startSleepInBed(deployment.headPos()));
    }

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        DeployedSleepingBags data = DeployedSleepingBags.get(level);
        Iterator<Map.Entry<BlockPos, DeployedSleepingBags.Deployment>> entries = data.deployments().entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<BlockPos, DeployedSleepingBags.Deployment> entry = entries.next();
            if (!level.hasChunkAt(entry.getKey()) || !entry.getValue().isLoaded(level)) {
                continue;
            }
            if (hasEnabledUpgrade(level, entry.getKey(), entry.getValue().blockId())) {
                continue;
            }
            removeBlocks(level, entry.getValue());
            entries.remove();
            data.setDirty();
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        DeployedSleepingBags data = DeployedSleepingBags.get(level);
        Iterator<Map.Entry<BlockPos, DeployedSleepingBags.Deployment>> entries = data.deployments().entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<BlockPos, DeployedSleepingBags.Deployment> entry = entries.next();
            DeployedSleepingBags.Deployment deployment = entry.getValue();
            if (!deployment.contains(event.getPos()) || !matches(level, event.getPos(), deployment.blockId())) {
                continue;
            }
            event.setCanceled(true);
            removeBlocks(level, deployment);
            entries.remove();
            data.setDirty();
            return;
        }
    }

    /**
     * Only the id path is compared, with sleeping_bag_ plus each enabled upgrade's color; for
     * example blue gives sleeping_bag_blue. A missing backpack block entity counts as no upgrade.
     */
    private static boolean hasEnabledUpgrade(ServerLevel level, BlockPos backpackPos, ResourceLocation blockId) {
        if (!(level.getBlockEntity(backpackPos) instanceof BackpackBlockEntity backpack)) return false;
        return backpack.getBackpackWrapper().getUpgradeHandler().getSlotWrappers().values().stream()
                .anyMatch(wrapper -> {
                    if (!wrapper.isEnabled()) return false;
                    return wrapper.getUpgradeStack().getItem() instanceof SleepingBagUpgradeItem item && blockId.getPath().equals("sleeping_bag_" + item.getColor());
                });
    }

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(event.getState().getBlock());
        for (DeployedSleepingBags.Deployment deployment : DeployedSleepingBags.get(event.getLevel()).deployments().values()) {
            if (deployment.contains(event.getPos()) && deployment.blockId().equals(blockId)) {
                event.setCanceled(true);
                return;
            }
        }
    }

    private static boolean isIntact(ServerLevel level, DeployedSleepingBags.Deployment deployment) {
        return matches(level, deployment.footPos(), deployment.blockId()) && matches(level, deployment.headPos(), deployment.blockId());
    }

    private static boolean matches(ServerLevel level, BlockPos pos, ResourceLocation blockId) {
        // The chunk check runs first, so an unloaded position counts as a mismatch instead of
        // being read.
        return level.hasChunkAt(pos) && BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()).equals(blockId);
    }

    private static void cleanup(ServerLevel level, DeployedSleepingBags data, BlockPos backpackPos) {
        DeployedSleepingBags.Deployment deployment = data.deployments().remove(backpackPos);
        if (deployment != null) {
            removeBlocks(level, deployment);
            data.setDirty();
        }
    }

    private static void removeBlocks(ServerLevel level, DeployedSleepingBags.Deployment deployment) {
        // Only cells still holding the recorded block are cleared, so a different block placed
        // there later stays.
        for (BlockPos pos : new BlockPos[]{deployment.headPos(), deployment.footPos()}) {
            if (matches(level, pos, deployment.blockId())) {
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
            }
        }
    }

    // Turns off the "can_drop"/"conditional" flags some sleeping bag blocks use for their drops
    private static BlockState withoutDrops(BlockState state) {
        for (Property<?> property : state.getProperties()) {
            // Matching by name works for any block, and a state without these properties is
            // returned unchanged.
            if (property instanceof BooleanProperty booleanProperty && (property.getName().equals("can_drop") || property.getName().equals("conditional"))) {
                state = state.setValue(booleanProperty, false);
            }
        }
        return state;
    }
}
