// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades;
public record UpgradeGroup(String id) {}
