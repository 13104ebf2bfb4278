/*
 * Drives the sleeping bag upgrade through a ServerLevel whose tick() runs backpack block entity
 * ticks and then the level tick event. The tests cover item and tab registration, the
 * one-per-backpack slot rule, placing the two-block bag in front of a north-facing backpack, its
 * removal, breaking, unloaded chunks, saving and reloading the deployment records, and the sleep
 * request packet.
 */
package com.obnevio.sophisticatedcomforts.server;

import static org.junit.jupiter.api.Assertions.*;

import com.obnevio.sophisticatedcomforts.*;
import com.obnevio.sophisticatedcomforts.network.*;
import host.StandInLoader;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.network.PacketDistributor;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlockEntity;
import net.p3pp3rf1y.sophisticatedcore.upgrades.*;
import org.junit.jupiter.api.*;

class SleepingBagUpgradeServiceTest {
    /**
     * With the backpack facing north, HEAD sits one block north of it and FOOT two; these are the
     * cells every placement check looks at.
     */
    private static final BlockPos BACKPACK = new BlockPos(0, 64, 0), HEAD = new BlockPos(0, 64, -1), FOOT = new BlockPos(0, 64, -2);
    /**
     * Eight blocks east, so its bag cells (8,64,-1) and (8,64,-2) never overlap the first
     * backpack's.
     */
    private static final BlockPos FAR = new BlockPos(8, 64, 0);
    private static final BlockState STONE = new Block().defaultBlockState();
    private ServerLevel level = new ServerLevel();

    @BeforeAll
    static void loadMod() throws Exception {
        StandInLoader.load(SophisticatedComfortsUpgrade.class, Dist.CLIENT);
    }

    /**
     * Places a north-facing backpack, inserts an enabled upgrade of the colour and ticks once, so
     * the bag is already placed when this returns.
     */
    private UpgradeHandler bagOf(BlockPos pos, String color) {
        UpgradeHandler upgrades = BackpackBlockEntity.place(level, pos, Direction.NORTH);
        install(upgrades, color).setEnabled(true);
        level.tick();
        return upgrades;
    }

    private static IUpgradeWrapper install(UpgradeHandler upgrades, String color) {
        // Inserts after the existing slots; a refused insert returns null.
        return upgrades.insertUpgrade(upgrades.getSlotWrappers().size(), new ItemStack(ModItems.UPGRADES.get(color).get()));
    }

    private void assertBag(String color) {
        assertEquals("comforts:sleeping_bag_" + color + "{facing=SOUTH, part=HEAD, can_drop=false}", level.getBlockState(HEAD).toString());
        assertEquals("comforts:sleeping_bag_" + color + "{facing=SOUTH, part=FOOT, can_drop=false}", level.getBlockState(FOOT).toString());
    }

    private boolean bagGone() {
        return level.getBlockState(HEAD).isAir() && level.getBlockState(FOOT).isAir();
    }

    private void assertNoBag() {
        assertTrue(bagGone());
        // A leftover deployment record fails this even when both halves are air.
        assertTrue(DeployedSleepingBags.get(level).deployments().isEmpty());
    }

    @Test
    void loadingRegistersTheSixteenUpgradesInDyeOrderAndTheTabShowsThem() {
        CreativeModeTab tab = ModCreativeTabs.MAIN.get();
        // Built from the dye names in enum order, so reordering UPGRADES or the tab fails the
        // check.
        assertEquals(Arrays.stream("white orange magenta light_blue yellow lime pink gray light_gray cyan purple blue brown green red black".split(" "))
                .map("sophisticatedcomfortsupgrade:sleeping_bag_upgrade_"::concat).toList(), tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList());
        assertSame(ModItems.UPGRADES.get("red").get(), tab.getIconItem().getItem());
    }

    @Test
    void upgradeStartsOffFitsOncePerBackpackAndIsSwitchedOffBeforeRemoval() {
        UpgradeHandler upgrades = new BackpackBlockEntity().getUpgradeHandler();
        IUpgradeWrapper wrapper = install(upgrades, "red");
        assertFalse(wrapper.isEnabled());
        assertNull(install(upgrades, "red"));
        wrapper.setEnabled(true);
        upgrades.removeUpgrade(0);
        assertFalse(wrapper.isEnabled());
    }

    @Test
    void switchedOnUpgradePlacesItsBagInFrontIntoAirOnlyAndFollowsItsColour() {
        // Stone on FOOT must stop the first tick from placing anything, so the bag needs both of
        // its cells to be air.
        level.setBlock(FOOT, STONE, 3);
        var upgrades = bagOf(BACKPACK, "red");
        assertSame(STONE, level.getBlockState(FOOT));
        assertTrue(level.getBlockState(HEAD).isAir());
        level.setBlock(FOOT, Blocks.AIR.defaultBlockState(), 3);
        level.tick();
        assertBag("red");
        BlockState head = level.getBlockState(HEAD);
        // A further tick must keep the very same head state instance, so a bag that already stands
        // is not placed again.
        level.tick();
        assertSame(head, level.getBlockState(HEAD));
        upgrades.removeUpgrade(0);
        install(upgrades, "blue").setEnabled(true);
        level.tick();
        assertBag("blue");
    }

    @Test
    void switchingOffTakingOutOrRemovingTheBackpackTakesTheBagAway() {
        // The three removals are switching the upgrade off, taking it out, and replacing the
        // backpack with stone, which also drops its block entity in setBlock.
        for (Consumer<UpgradeHandler> removal : List.<Consumer<UpgradeHandler>>of(upgrades -> upgrades.getSlotWrappers().get(0).setEnabled(false),
                upgrades -> upgrades.removeUpgrade(0), upgrades -> level.setBlock(BACKPACK, STONE, 3))) {
            removal.accept(bagOf(BACKPACK, "red"));
            level.tick();
            assertNoBag();
        }
        var upgrades = bagOf(BACKPACK, "red");
        // With FOOT already stone, removal clears HEAD and leaves the stone in place.
        level.setBlock(FOOT, STONE, 3);
        upgrades.removeUpgrade(0);
        level.tick();
        assertTrue(level.getBlockState(HEAD).isAir());
        assertSame(STONE, level.getBlockState(FOOT));
    }

    @Test
    void breakingEitherHalfTakesBothHalvesAwayAndDropsNothing() {
        bagOf(BACKPACK, "red");
        for (BlockPos half : List.of(HEAD, FOOT)) {
            assertTrue(new ServerPlayer(level, BACKPACK).destroyBlock(half).isEmpty());
            assertNoBag();
            // The upgrade stays enabled, so this tick places the bag again before FOOT is broken.
            level.tick();
        }
    }

    @Test
    void bagInAnUnloadedChunkKeepsItsRecordUntilTheChunkLoads() {
        var upgrades = bagOf(BACKPACK, "red");
        // HEAD and FOOT lie in chunk (0,-1), since -1>>4 and -2>>4 are both -1, while the
        // backpack's chunk (0,0) stays loaded and keeps ticking.
        level.setChunkLoaded(HEAD, false);
        upgrades.getSlotWrappers().get(0).setEnabled(false);
        level.tick();
        upgrades.removeUpgrade(0);
        level.tick();
        assertEquals(Set.of(BACKPACK), DeployedSleepingBags.get(level).deployments().keySet());
        level.setChunkLoaded(HEAD, true);
        assertBag("red");
        level.tick();
        assertNoBag();
    }

    @Test
    void recordsAreReadBackAfterAReloadAndUnparsableEntriesAreDropped() {
        var upgrades = bagOf(BACKPACK, "red");
        bagOf(FAR, "blue");
        // Only dirty data is written; reload then builds a level whose records are read back from
        // those saved tags.
        level.getDataStorage().save();
        level = level.reload();
        var saved = DeployedSleepingBags.get(level).save(new CompoundTag(), null);
        var broken = saved.getList("deployments", 10).getCompound(0);
        broken.putString("block", "Not an id!");
        // Entry order is not fixed, so the kept position is whichever backpack entry 0 does not
        // hold.
        BlockPos kept = BlockPos.of(broken.getLong("backpack")).equals(FAR) ? BACKPACK : FAR;
        assertEquals(Set.of(kept), DeployedSleepingBags.load(saved, null).deployments().keySet());
        upgrades.getSlotWrappers().get(0).setEnabled(false);
        level.tick();
        assertTrue(bagGone());
    }

    @Test
    void sleepRequestPutsThePlayerInTheNearestStandingBag() {
        bagOf(BACKPACK, "red");
        bagOf(FAR, "blue");
        assertEquals(Optional.of(FAR.relative(Direction.NORTH)), sleepRequestFrom(FAR));
        // Stone on the foot cell of FAR's bag means that bag no longer stands, so the request
        // falls back to the red bag's HEAD.
        level.setBlock(new BlockPos(8, 64, -2), STONE, 3);
        assertEquals(Optional.of(HEAD), sleepRequestFrom(FAR));
        level.setBlock(HEAD, STONE, 3);
        assertEquals(Optional.empty(), sleepRequestFrom(FAR));
    }

    private Optional<BlockPos> sleepRequestFrom(BlockPos pos) {
        PacketDistributor.connectedPlayer = new ServerPlayer(level, pos);
        ModNetwork.sendToServer(new UseSleepingBagUpgradePacket());
        return PacketDistributor.connectedPlayer.getSleepingPos();
    }
}
