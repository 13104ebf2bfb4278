// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
public class BlockEntity {
    /**
     * Minecraft ticks block entities through a BlockEntityTicker instead.
     */
    public void serverTick(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) {}
}
