// Stand-in for Minecraft with Forge.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    public final List<LootPool> pools = new ArrayList<>();

    /**
     * No frozen or duplicate-name check here, unlike Forge, which throws on either.
     */
    public void addPool(LootPool pool) {
        pools.add(pool);
    }
}
