// Stand-in of the game.
package net.minecraft.world.item.consume_effects;

public interface ConsumeEffect {
}
