/*
 * Adds a set of sea-themed items to the game, lists them in their own creative tab and mixes them
 * into fishing loot. The two DeferredRegisters hold item and tab suppliers until the constructor
 * attaches them to the mod event bus, after which the RegistryObject fields resolve through get().
 * The nested LootTableHandler listens on a separate bus and appends one extra pool to the fishing
 * table, reading the same RegistryObject fields. Its get() calls rely on item registration having
 * already run.
 */
package com.tellevio.sea_fish_mod;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod("sea_fish_mod")
public class Sea_fish_mod {

    /**
     * Namespace shared by both registers and by the loot handler's subscriber annotation, so the
     * resulting ids take the form sea_fish_mod:beltfish.
     */
    public static final String MODID = "sea_fish_mod";
    private static final Logger LOGGER = LogUtils.getLogger();

    // 아이템 등록
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * Tab entries go into the same MODID namespace as the items; like ITEMS, nothing is registered
     * until the constructor attaches this register to the bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * Each supplier runs only when the register fires, so every item gets its own new
     * Item.Properties built by makeFoodProperties rather than one shared instance.
     */
    public static final RegistryObject<Item> BELTFISH = ITEMS.register("beltfish", () -> new Item(makeFoodProperties(4, 0.3f)));
    public static final RegistryObject<Item> SILLAGO = ITEMS.register("sillago", () -> new Item(makeFoodProperties(3, 0.2f)));
    public static final RegistryObject<Item> GOLDFISH = ITEMS.register("goldfish", () -> new Item(makeFoodProperties(5, 0.4f)));
    public static final RegistryObject<Item> GOBY = ITEMS.register("goby", () -> new Item(makeFoodProperties(2, 0.1f)));
    public static final RegistryObject<Item> CATFISH = ITEMS.register("catfish", () -> new Item(makeFoodProperties(6, 0.5f)));
    public static final RegistryObject<Item> STARFISH = ITEMS.register("starfish", () -> new Item(makeFoodProperties(1, 0.1f)));
    public static final RegistryObject<Item> BLUE_TANG = ITEMS.register("blue_tang", () -> new Item(makeFoodProperties(5, 0.6f)));
    public static final RegistryObject<Item> SHRIMP = ITEMS.register("shrimp", () -> new Item(makeFoodProperties(3, 0.3f)));
    public static final RegistryObject<Item> CONCH_SHELL = ITEMS.register("conch_shell", () -> new Item(makeFoodProperties(2, 0.2f)));
    public static final RegistryObject<Item> SALMON = ITEMS.register("salmon", () -> new Item(makeFoodProperties(7, 0.8f)));
    public static final RegistryObject<Item> LOTUS_LEAF = ITEMS.register("lotus_leaf", () -> new Item(makeFoodProperties(1, 0.1f)));
    /**
     * BOOT, PEARL, BLACK_PEARL and HIFUMI_KEYRING skip makeFoodProperties and build their
     * properties directly.
     */
    public static final RegistryObject<Item> BOOT = ITEMS.register("boot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PEARL = ITEMS.register("pearl", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SEAHORSE = ITEMS.register("seahorse", () -> new Item(makeFoodProperties(4, 0.3f)));
    public static final RegistryObject<Item> SEAWEED = ITEMS.register("seaweed", () -> new Item(makeFoodProperties(1, 0.2f)));
    public static final RegistryObject<Item> GOLDEN_TROUT = ITEMS.register("golden_trout", () -> new Item(makeFoodProperties(8, 0.9f)));
    public static final RegistryObject<Item> BLACK_PEARL = ITEMS.register("black_pearl", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HIFUMI_KEYRING = ITEMS.register("hifumi_keyring", () -> new Item(new Item.Properties().m_41487_(1)));

    // 크리에이티브 모드 탭 등록
    public static final RegistryObject<CreativeModeTab> ADD_FISH_TAB = CREATIVE_MODE_TABS.register("addfish", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257737_(() -> BELTFISH.get().m_7968_())
            .m_257501_((parameters, output) -> {
                // This lambda runs only when the tab's contents are built, after registration, so
                // the get() calls resolve; all 18 registered items are listed once.
                output.m_246326_(BELTFISH.get());
                output.m_246326_(SILLAGO.get());
                output.m_246326_(GOLDFISH.get());
                output.m_246326_(GOBY.get());
                output.m_246326_(CATFISH.get());
                output.m_246326_(STARFISH.get());
                output.m_246326_(BLUE_TANG.get());
                output.m_246326_(SHRIMP.get());
                output.m_246326_(CONCH_SHELL.get());
                output.m_246326_(SALMON.get());
                output.m_246326_(LOTUS_LEAF.get());
                output.m_246326_(BOOT.get());
                output.m_246326_(PEARL.get());
                output.m_246326_(SEAHORSE.get());
                output.m_246326_(SEAWEED.get());
                output.m_246326_(GOLDEN_TROUT.get());
                output.m_246326_(BLACK_PEARL.get());
                output.m_246326_(HIFUMI_KEYRING.get());
            }).m_257652_());

    // FoodProperties 생성 메서드(영양가를 정수로, 포화도를 float로 입력)
    private static Item.Properties makeFoodProperties(int nutrition, float saturationModifier) {
        // Feeds nutrition and saturationModifier into a FoodProperties.Builder in that order; for
        // example SALMON passes 7 and 0.8f.
        return new Item.Properties()
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(nutrition)
                        .m_38758_(saturationModifier)
                        .m_38767_());
    }

    /**
     * Both registers must be attached here, during mod construction, so they are on the bus before
     * registry events fire; a RegistryObject read before that has nothing to return.
     */
    public Sea_fish_mod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
    }

    /**
     * Runs once on the mod bus during common setup and only logs; no state is set here.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Common setup complete!");
    }

    /**
     * With only modid given, this class listens on the general game bus rather than the mod bus
     * used in the constructor, and its handlers must be static.
     */
    @Mod.EventBusSubscriber(modid = MODID)
    public static class LootTableHandler {
        @SubscribeEvent
        public static void onLootTableLoad(LootTableLoadEvent event) {
            // The exact-match check means only the top-level fishing table gains the pool; any
            // other table name is left untouched.
            if (event.getName().equals(new ResourceLocation("minecraft", "gameplay/fishing"))) {
                LootPool.Builder poolBuilder = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f));

                // These weights add up to about 6.78, so they are not probabilities that sum
                // to one. get() only works once ITEMS has registered, which
                // happens before loot tables load.
                addItemToPool(poolBuilder, PEARL.get(), 0.12f);
                // Weights are relative, so with integer weights near 678 in total BLACK_PEARL at
                // 70 comes up about one time in ten, more often than PEARL at 12.
                addItemToPool(poolBuilder, BLACK_PEARL.get(), 0.7f);
                addItemToPool(poolBuilder, BELTFISH.get(), 0.5f);
                addItemToPool(poolBuilder, SILLAGO.get(), 0.5f);
                addItemToPool(poolBuilder, GOLDFISH.get(), 0.5f);
                addItemToPool(poolBuilder, GOBY.get(), 0.5f);
                addItemToPool(poolBuilder, SALMON.get(), 0.5f);
                addItemToPool(poolBuilder, CATFISH.get(), 0.5f);
                addItemToPool(poolBuilder, STARFISH.get(), 0.4f);
                addItemToPool(poolBuilder, BLUE_TANG.get(), 0.4f);
                addItemToPool(poolBuilder, SHRIMP.get(), 0.4f);
                addItemToPool(poolBuilder, CONCH_SHELL.get(), 0.3f);
                addItemToPool(poolBuilder, LOTUS_LEAF.get(), 0.3f);
                addItemToPool(poolBuilder, BOOT.get(), 0.3f);
                addItemToPool(poolBuilder, SEAHORSE.get(), 0.2f);
                addItemToPool(poolBuilder, SEAWEED.get(), 0.4f);
                addItemToPool(poolBuilder, GOLDEN_TROUT.get(), 0.15f);
                addItemToPool(poolBuilder, HIFUMI_KEYRING.get(), 0.11f);

                // The new pool sits beside the table's existing pools instead of replacing them.
                event.getTable().addPool(poolBuilder.m_79082_());
            }
        }

        /**
         * Scales the float weight by 100 and casts to int, which truncates toward zero: 0.5
         * becomes 50, while anything below 0.01 becomes 0.
         */
        private static void addItemToPool(LootPool.Builder poolBuilder, Item item, float weight) {
            poolBuilder.m_79076_(LootItem.m_79579_(item)
                    .m_79707_((int) (weight * 100.0f)));
        }
    }
}
