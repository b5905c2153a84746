// Stand-in of the game.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor WOOD = new MapColor();
    public static final MapColor QUARTZ = new MapColor();
}
