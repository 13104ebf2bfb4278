// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades;
public abstract class UpgradeItemBase<T extends IUpgradeWrapper> extends net.minecraft.world.item.Item implements IUpgradeItem<T> {
    private final IUpgradeCountLimitConfig limitConfig;
    protected UpgradeItemBase(IUpgradeCountLimitConfig limitConfig) { this.limitConfig = limitConfig; }
    public IUpgradeCountLimitConfig getUpgradeCountLimitConfig() { return limitConfig; }
}
