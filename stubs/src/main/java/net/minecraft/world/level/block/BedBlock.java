// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.*;
/**
 * Has no occupied property, unlike Minecraft's BedBlock.
 */
public class BedBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing", Direction.NORTH);
    public static final Property<BedPart> PART = new Property<>("part", BedPart.FOOT);
    public BedBlock(Property<?> extraProperty) { super(FACING, PART, extraProperty); }
}
