// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades;
public interface IUpgradeItem<T extends IUpgradeWrapper> {
    UpgradeType<T> getType();
    java.util.List<UpgradeConflictDefinition> getUpgradeConflicts();
    record UpgradeConflictDefinition() {}
}
