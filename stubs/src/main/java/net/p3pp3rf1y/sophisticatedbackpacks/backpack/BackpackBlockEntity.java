// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.*;
public class BackpackBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity implements IStorageWrapper {
    private final UpgradeHandler upgradeHandler = new UpgradeHandler(this);
    public static UpgradeHandler place(ServerLevel level, BlockPos pos, Direction facing) {
        level.setBlock(pos, new BackpackBlock().defaultBlockState().setValue(BackpackBlock.FACING, facing), 3);
        level.setBlockEntity(pos, new BackpackBlockEntity());
        return ((BackpackBlockEntity) level.getBlockEntity(pos)).upgradeHandler;
    }
    /**
     * Returns the block entity itself; the mod returns a separate backpack wrapper.
     */
    public IStorageWrapper getBackpackWrapper() { return this; }
    public UpgradeHandler getUpgradeHandler() { return upgradeHandler; }
    public void serverTick(Level level, BlockPos pos) {
        for (IUpgradeWrapper wrapper : java.util.List.copyOf(upgradeHandler.getSlotWrappers().values())) {
            if (wrapper instanceof ITickableUpgrade upgrade) upgrade.tick(null, level, pos);
        }
    }
}
