// Plain stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final Identifier id;
	private R value;

	DeferredHolder(Identifier id) {
		this.id = id;
	}

	void bind(R value) {
		this.value = value;
	}

	public Identifier getId() {
		return id;
	}

	public R value() {
		return value;
	}

	@SuppressWarnings("unchecked")
	public T get() {
		// Unbound holders return null here; NeoForge throws instead.
		return (T) value();
	}
}
