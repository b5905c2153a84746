// Stand-in of the game.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
