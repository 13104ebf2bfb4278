// Stand-in for NeoForge's loader and the sleeping bag mod's blocks; main is the example start.
package host;
import com.obnevio.sophisticatedcomforts.*;
import com.obnevio.sophisticatedcomforts.network.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlockEntity;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeWrapper;

public final class StandInLoader {
    private static IEventBus modBus;

    public static synchronized IEventBus load(Class<?> modClass, Dist dist) throws Exception {
        if (modBus != null) return modBus;
        FMLEnvironment.dist = dist;
        for (DyeColor color : DyeColor.values()) {
            BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("comforts", "sleeping_bag_" + color.getName()), new BedBlock(new BooleanProperty("can_drop", true)));
        }
        modBus = BusBuilder.builder().build();
        // Only a constructor taking just the mod bus is used; NeoForge also accepts ModContainer
        // and Dist parameters.
        modClass.getConstructor(IEventBus.class).newInstance(modBus);
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Subscribers are found by walking the mod package's class files on disk, not from
        // NeoForge's annotation scan data.
        for (Path file : Files.walk(root.resolve(modClass.getPackageName().replace('.', '/'))).filter(path -> path.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, modClass.getClassLoader());
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist)) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        // RegisterEvent is posted once, not once per registry as in NeoForge.
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        if (dist.isClient()) modBus.post(new RegisterKeyMappingsEvent());
        return modBus;
    }

    public static void main(String[] args) throws Exception {
        String color = args.length > 0 ? args[0] : "red";
        Direction facing = Direction.valueOf(args.length > 1 ? args[1].toUpperCase() : "NORTH");
        load(SophisticatedComfortsUpgrade.class, Dist.CLIENT);
        if (!ModItems.UPGRADES.containsKey(color)) {
            System.out.println("There is no sleeping bag upgrade of colour " + color);
            return;
        }
        ServerLevel level = new ServerLevel();
        BlockPos backpack = new BlockPos(0, 64, 0), head = backpack.relative(facing), foot = head.relative(facing);
        IUpgradeWrapper upgrade = BackpackBlockEntity.place(level, backpack, facing).insertUpgrade(0, new ItemStack(ModItems.UPGRADES.get(color).get()));
        Runnable printInFront = () -> System.out.println(head + ": " + level.getBlockState(head) + "\n" + foot + ": " + level.getBlockState(foot));
        upgrade.setEnabled(true);
        level.tick();
        printInFront.run();
        PacketDistributor.connectedPlayer = new ServerPlayer(level, backpack.relative(facing.getOpposite()));
        ModNetwork.sendToServer(new UseSleepingBagUpgradePacket());
        System.out.println("The player sleeps at " + PacketDistributor.connectedPlayer.getSleepingPos().orElse(null));
        upgrade.setEnabled(false);
        level.tick();
        printInFront.run();
    }
}
