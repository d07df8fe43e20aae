// Plain stand-in for Minecraft.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/**
 * clear() throws here, while Minecraft's version refills each slot with the default.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final E[] items;

	private NonNullList(E[] items) {
		this.items = items;
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> withSize(int size, E defaultValue) {
		Object[] items = new Object[size];
		Arrays.fill(items, Objects.requireNonNull(defaultValue));
		return new NonNullList<>((E[]) items);
	}

	public E get(int index) {
		return items[index];
	}

	public E set(int index, E value) {
		E old = items[index];
		items[index] = Objects.requireNonNull(value);
		return old;
	}

	public int size() {
		return items.length;
	}
}
