// Stand-in of the game.
package com.mojang.serialization;

import java.util.function.Supplier;

public final class MapCodec<A> {
    private final Supplier<A> supplier;

    private MapCodec(Supplier<A> supplier) {
        this.supplier = supplier;
    }

    public static <A> MapCodec<A> unit(Supplier<A> supplier) {
        return new MapCodec<>(supplier);
    }

    /**
     * Takes no input, unlike the library's decode.
     */
    public A decode() {
        return supplier.get();
    }
}
