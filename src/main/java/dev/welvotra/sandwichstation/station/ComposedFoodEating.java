/*
 * Applies a composed food when it is eaten. A player gains its nutrition and saturation on both
 * sides. Then, on the server only, each stored effect is looked up in the effect registry and
 * added with its duration and amplifier.
 */
package dev.welvotra.sandwichstation.station;

import dev.welvotra.sandwichstation.logic.ComposedFood;

import lombok.experimental.UtilityClass;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

@UtilityClass
public class ComposedFoodEating {

    // The server applies the effects and tells the client; one whose mod is gone is skipped.
    public static void applyComposedFood(ComposedFood food, Level level, LivingEntity eater) {
        if (eater instanceof Player player) {
            // The third FoodProperties argument lets the food be eaten even when the player is
            // full.
            player.getFoodData().eat(new FoodProperties(food.nutrition(), food.saturation(), true));
        }
        if (level.isClientSide()) {
            return;
        }
        for (var grant : food.effects()) {
            // tryParse gives null for a malformed id, and getValue gives null for a well-formed id
            // with no registered effect. Both cases skip the effect.
            Identifier id = Identifier.tryParse(grant.effectId());
            var effect = id == null ? null : BuiltInRegistries.MOB_EFFECT.getValue(id);
            if (effect != null) {
                eater.addEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect), grant.durationTicks(), grant.amplifier()));
            }
        }
    }
}
