// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTab {
    public List<ResourceLocation> tabsBefore;
    public Supplier<ItemStack> icon;
    private BiConsumer<Object, Output> generator;

    public static CreativeModeTab builder() {
        return new CreativeModeTab();
    }

    public CreativeModeTab withTabsBefore(ResourceLocation... tabs) {
        tabsBefore = List.of(tabs);
        return this;
    }

    public CreativeModeTab m_257737_(Supplier<ItemStack> icon) {
        this.icon = icon;
        return this;
    }

    public CreativeModeTab m_257501_(BiConsumer<Object, Output> generator) {
        this.generator = generator;
        return this;
    }

    public CreativeModeTab m_257652_() {
        return this;
    }

    /**
     * The builder here is the tab itself, and the generator runs on every call with null for its
     * first argument, where Minecraft passes display parameters.
     */
    public List<Item> displayItems() {
        List<Item> items = new ArrayList<>();
        generator.accept(null, items::add);
        return items;
    }

    public interface Output {
        void m_246326_(Item item);
    }
}
