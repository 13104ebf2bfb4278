// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
public class UpgradeHandler {
    private final IStorageWrapper storage;
    private final Map<Integer, IUpgradeWrapper> slotWrappers = new TreeMap<>();
    public UpgradeHandler(IStorageWrapper storage) { this.storage = storage; }
    public Map<Integer, IUpgradeWrapper> getSlotWrappers() { return slotWrappers; }
    public IUpgradeWrapper insertUpgrade(int slot, ItemStack stack) {
        UpgradeItemBase<?> item = (UpgradeItemBase<?>) stack.getItem();
        long installed = slotWrappers.values().stream().filter(wrapper -> wrapper.getUpgradeStack().getItem() == item).count();
        // Checks only the per-item limit, while the mod also enforces group limits and upgrade
        // conflicts.
        if (installed >= item.getUpgradeCountLimitConfig().getMaxUpgradesPerStorage("backpack", BuiltInRegistries.ITEM.getKey(item))) return null;
        IUpgradeWrapper wrapper = item.getType().factory().create(storage, stack, saved -> {});
        slotWrappers.put(slot, wrapper);
        wrapper.onAdded();
        return wrapper;
    }
    public void removeUpgrade(int slot) {
        slotWrappers.get(slot).onBeforeRemoved();
        slotWrappers.remove(slot);
    }
}
