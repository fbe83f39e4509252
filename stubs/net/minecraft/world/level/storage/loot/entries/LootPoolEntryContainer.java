// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;

public class LootPoolEntryContainer {
    public record Builder<T>(Item item, int weight) {
        public Builder<T> m_79707_(int weight) {
            return new Builder<>(item, weight);
        }
    }
}
