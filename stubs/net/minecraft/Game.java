// Stand-in for Minecraft with Forge: the game.
package net.minecraft;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
    /**
     * Runs far fewer steps than the Forge loader: the mod constructor, registration of nested
     * subscriber classes on the Forge bus, then one RegisterEvent and one common setup event on a
     * single shared mod bus.
     */
    public static void load(String modClassName) throws Exception {
        Class<?> modClass = Class.forName(modClassName);
        modClass.getConstructor().newInstance();
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            if (nested.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(nested);
            }
        }
        var modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.post(new RegisterEvent());
        modEventBus.post(new FMLCommonSetupEvent());
    }

    public static void main(String[] args) throws Exception {
        load(args[0]);
        ForgeRegistries.ITEMS.forEach((id, item) -> System.out.println(id + " " + (item.food == null ? "no food" : item.food)
                + ", stacks to " + item.maxStackSize));
        Registries.f_279569_.forEach((id, tab) -> System.out.println(id + " after " + tab.tabsBefore + ", icon " + idOf(tab.icon.get().item())
                + ", items " + tab.displayItems().stream().map(Game::idOf).toList()));
        for (int i = 1; i < args.length; i++) {
            String[] id = args[i].split(":");
            LootTable table = new LootTable();
            MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation(id[0], id[1]), table));
            System.out.println(args[i] + " pools: " + table.pools.size());
            table.pools.forEach(pool -> System.out.println(pool.rolls.value() + " rolls: "
                    + pool.entries.stream().map(entry -> idOf(entry.item()) + " " + entry.weight()).toList()));
        }
    }

    public static ResourceLocation idOf(Item item) {
        return ForgeRegistries.ITEMS.keySet().stream().filter(id -> ForgeRegistries.ITEMS.get(id) == item).findFirst().orElseThrow();
    }
}
