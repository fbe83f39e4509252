// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
    public ConstantValue rolls;
    public final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();

    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        private final LootPool pool = new LootPool();

        public Builder m_165133_(ConstantValue rolls) {
            pool.rolls = rolls;
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            pool.entries.add(entry);
            return this;
        }

        /**
         * Building twice gives the same pool here, while Minecraft makes a new pool on each build.
         */
        public LootPool m_79082_() {
            return pool;
        }
    }
}
