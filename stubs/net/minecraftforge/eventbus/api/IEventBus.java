// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> listener.accept((T) event)));
    }

    public void register(Object target) {
        int count = listeners.size();
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
        }
        if (listeners.size() == count) throw new IllegalArgumentException(target + " has no @SubscribeEvent methods");
    }

    /**
     * Calls every listener whose type matches the event, in the order added, with no priorities or
     * cancellation, unlike Forge.
     */
    public void post(Object event) {
        listeners.stream().filter(listener -> listener.getKey().isInstance(event)).forEach(listener -> listener.getValue().accept(event));
    }
}
