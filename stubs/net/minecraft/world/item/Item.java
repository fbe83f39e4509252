// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Item {
    public final FoodProperties food;
    public final int maxStackSize;

    public Item(Properties properties) {
        food = properties.food;
        maxStackSize = properties.maxStackSize;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this, 1);
    }

    /**
     * Each setter returns new Properties rather than changing this one, unlike Minecraft's mutable
     * builder; the default stack size of 64 matches.
     */
    public record Properties(FoodProperties food, int maxStackSize) {
        public Properties() {
            this(null, 64);
        }

        public Properties m_41489_(FoodProperties food) {
            return new Properties(food, maxStackSize);
        }

        public Properties m_41487_(int maxStackSize) {
            return new Properties(food, maxStackSize);
        }
    }
}
