// Plain stand-in for Minecraft.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> byValue = new IdentityHashMap<>();
	private final Identifier defaultKey;
	public final String name;

	public Registry(String name, T defaultValue) {
		this.name = name;
		this.defaultKey = defaultValue == null ? null : Identifier.parse("air");
		if (defaultValue != null)
			register(this, defaultKey, defaultValue);
	}

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		// Re-registering an id silently overwrites it here; the game's registry rejects duplicate
		// ids.
		registry.byId.put(id, value);
		registry.byValue.put(value, id);
		return value;
	}

	public T getValue(Identifier id) {
		return byId.containsKey(id) ? byId.get(id) : defaultKey == null ? null : byId.get(defaultKey);
	}

	public Identifier getKey(T value) {
		return byValue.getOrDefault(value, defaultKey);
	}

	public boolean containsKey(Identifier id) {
		return byId.containsKey(id);
	}

	public Set<Identifier> keySet() {
		return byId.keySet();
	}
}
