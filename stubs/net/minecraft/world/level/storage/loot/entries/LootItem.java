// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;

public class LootItem {
    public static LootPoolEntryContainer.Builder<?> m_79579_(Item item) {
        return new LootPoolEntryContainer.Builder<>(item, 1);
    }
}
