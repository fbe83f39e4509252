// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String modid, Map<RegistryObject<T>, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new LinkedHashMap<>());
    }

    /**
     * A repeated name is accepted here, and the later supplier wins in the registry, unlike Forge,
     * which throws on a duplicate.
     */
    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        RegistryObject<T> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> entries.forEach((object, supplier) -> registry.put(object.id, object.value = supplier.get())));
    }
}
