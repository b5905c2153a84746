// Stand-in of the game. A value's saved form is any object that a CompoundTag holds.
package com.mojang.serialization;

import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
}
