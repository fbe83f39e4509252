package com.tellevio.sea_fish_mod;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.minecraft.Game;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.BeforeClass;
import org.junit.Test;

public class Sea_fish_modTest {
    /**
     * Collects everything printed to standard error during loading, so loadingRunsCommonSetup can
     * search it for the setup log line.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    @BeforeClass
    public static void loadMod() throws Exception {
        PrintStream err = System.err;
        // Autoflush is on so each log line lands in LOG at once; the old stream is put back
        // afterwards so later output reaches the console again.
        System.setErr(new PrintStream(LOG, true));
        Game.load(Sea_fish_mod.class.getName());
        System.setErr(err);
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.get(new ResourceLocation(Sea_fish_mod.MODID, name));
    }

    /**
     * Posts a load event for a minecraft-namespace table path and returns that same table, so a
     * test sees whatever listeners appended to it.
     */
    private static LootTable load(String path, LootTable table) {
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft", path), table));
        return table;
    }

    @Test
    public void loadingRunsCommonSetup() {
        assertTrue(LOG.toString().contains("sea_fish_mod.Sea_fish_mod - Common setup complete!"));
    }

    @Test
    public void registersTheItemsWithTheirFood() {
        assertEquals("beltfish sillago goldfish goby catfish starfish blue_tang shrimp conch_shell salmon lotus_leaf boot pearl seahorse"
                + " seaweed golden_trout black_pearl hifumi_keyring", String.join(" ", ForgeRegistries.ITEMS.keySet().stream().map(ResourceLocation::path).toList()));
        assertEquals(new FoodProperties(4, 0.3f), item("beltfish").food);
        assertNull(item("boot").food);
        assertEquals(1, item("hifumi_keyring").maxStackSize);
    }

    @Test
    public void creativeTabShowsTheItemsAfterSpawnEggs() {
        var tab = Registries.f_279569_.get(new ResourceLocation(Sea_fish_mod.MODID, "addfish"));
        assertEquals("[minecraft:spawn_eggs]", tab.tabsBefore.toString());
        assertEquals(item("beltfish").m_7968_(), tab.icon.get());
        assertEquals(List.copyOf(ForgeRegistries.ITEMS.values()), tab.displayItems());
    }

    @Test
    public void eachFishingLoadGainsTheWeightedPool() {
        LootTable fishing = new LootTable();
        LootPool vanilla = new LootPool();
        fishing.addPool(vanilla);
        // The mod's pool is expected after the existing vanilla pool, at index 1, leaving index 0
        // untouched.
        LootPool pool = load("gameplay/fishing", fishing).pools.get(1);
        assertEquals(2, fishing.pools.size());
        assertSame(vanilla, fishing.pools.get(0));
        assertEquals(1f, pool.rolls.value(), 0f);
        // Weights are checked in insertion order, so reordering or reweighting entries in the mod
        // breaks this string.
        assertEquals("pearl 12 black_pearl 70 beltfish 50 sillago 50 goldfish 50 goby 50 salmon 50 catfish 50 starfish 40 blue_tang 40 shrimp 40"
                + " conch_shell 30 lotus_leaf 30 boot 30 seahorse 20 seaweed 40 golden_trout 15 hifumi_keyring 11", String.join(" ", pool.entries.stream()
                .map(entry -> Game.idOf(entry.item()).path() + " " + entry.weight()).toList()));
        // A second fishing load must get a new pool object, so the listener has to build a pool
        // per event instead of reusing one.
        assertNotSame(pool, load("gameplay/fishing", new LootTable()).pools.get(0));
        // Tables other than fishing must receive no pool at all.
        assertTrue(load("chests/buried_treasure", new LootTable()).pools.isEmpty());
    }
}
