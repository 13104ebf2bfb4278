// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades;
public interface ITickableUpgrade { void tick(net.minecraft.world.entity.Entity entity, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos); }
