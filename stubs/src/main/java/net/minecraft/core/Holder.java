// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.core;

public interface Holder<T> {
	T value();
}
