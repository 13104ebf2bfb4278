// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedcore.api;
public interface IStorageWrapper { net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeHandler getUpgradeHandler(); }
