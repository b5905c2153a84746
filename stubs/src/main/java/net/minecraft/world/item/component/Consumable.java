// Stand-in of the game.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.item.consume_effects.ConsumeEffect;

/**
 * Holds only the effects, while the game's record also has the eating time, animation, sound and
 * particles.
 */
public record Consumable(List<ConsumeEffect> onConsumeEffects) {
}
