// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;

public record UpgradeType<T extends IUpgradeWrapper>(IFactory<T> factory) {
    public interface IFactory<T> { T create(IStorageWrapper storage, ItemStack upgrade, Consumer<ItemStack> saveHandler); }
}
