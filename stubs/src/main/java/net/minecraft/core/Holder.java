// Stand-in of the game.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    String getRegisteredName();
}
