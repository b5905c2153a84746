// Stand-in of the game.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
