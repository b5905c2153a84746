// Stand-in of the game.
package net.minecraft.world.level.block.state.properties;

public final class IntegerProperty extends Property<Integer> {
    private final int min;
    private final int max;

    private IntegerProperty(String name, int min, int max) {
        super(name);
        this.min = min;
        this.max = max;
    }

    /**
     * No bound checks; the game requires 0 <= min < max.
     */
    public static IntegerProperty create(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    public boolean isValid(int value) {
        return value >= min && value <= max;
    }

    @Override
    public Integer getDefaultValue() {
        return min;
    }
}
