// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
public abstract class UpgradeWrapperBase<W extends IUpgradeWrapper, T extends UpgradeItemBase<W>> implements IUpgradeWrapper {
    private final ItemStack upgrade;
    private final Consumer<ItemStack> upgradeSaveHandler;
    private boolean enabled = true;
    /**
     * Drops the storage wrapper, which the mod's base class keeps as a field.
     */
    protected UpgradeWrapperBase(net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
        this.upgrade = upgrade;
        this.upgradeSaveHandler = upgradeSaveHandler;
    }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; upgradeSaveHandler.accept(upgrade); }
    public ItemStack getUpgradeStack() { return upgrade; }
}
