// Backpack mod stand-in.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;
public class BackpackBlock extends net.minecraft.world.level.block.Block {
    public static final Property<Direction> FACING = new Property<>("facing", Direction.NORTH);
    public BackpackBlock() { super(FACING); }
}
