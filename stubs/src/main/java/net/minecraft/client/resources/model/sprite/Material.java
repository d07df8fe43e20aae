// Plain stand-in for Minecraft, not the real class: only what cp_lib calls.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record Material(Identifier texture) {
}
