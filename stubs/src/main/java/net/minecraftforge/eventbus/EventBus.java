// Stand-in for Minecraft Forge, not Forge itself: only what this mod and its example use.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Hands each posted event to the static @SubscribeEvent methods whose parameter type it matches. */
public class EventBus {
	private final Set<Class<?>> registered = new HashSet<>();
	private final List<Method> listeners = new ArrayList<>();

	public synchronized void register(Class<?> subscriber) {
		if (!registered.add(subscriber))
			return;
		for (Method method : subscriber.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				method.setAccessible(true);
				listeners.add(method);
			}
		}
	}

	public void post(Object event) {
		for (Method listener : listeners) {
			if (listener.getParameterTypes()[0].isInstance(event)) {
				try {
					listener.invoke(null, event);
				} catch (IllegalAccessException | InvocationTargetException e) {
					throw new IllegalStateException("Listener " + listener + " failed", e);
				}
			}
		}
	}
}
