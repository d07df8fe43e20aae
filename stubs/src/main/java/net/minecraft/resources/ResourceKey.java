// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
}
