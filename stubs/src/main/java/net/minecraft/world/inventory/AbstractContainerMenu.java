// Plain stand-in for Minecraft.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
