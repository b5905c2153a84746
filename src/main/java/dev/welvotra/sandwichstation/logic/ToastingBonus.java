package dev.welvotra.sandwichstation.logic;

import dev.welvotra.sandwichstation.config.ToastingConfig;

import lombok.experimental.UtilityClass;

/** Raises a composed food by the toasting bonuses, once, when it is cooked. */
@UtilityClass
public class ToastingBonus {

    // Nutrition and durations are rounded, saturation is not.
    public ComposedFood createAndGetToastedFood(ComposedFood food, ToastingConfig toastingConfig) {
        float durationFactor = 1 + toastingConfig.getDurationBonusPercent() / 100F;
        return new ComposedFood(food.baseId(), food.ingredientIds(),
                Math.round(food.nutrition() * (1 + toastingConfig.getHungerBonusPercent() / 100F)),
                food.saturation() * (1 + toastingConfig.getSaturationBonusPercent() / 100F),
                food.effects().stream().map(grant -> new EffectGrant(
                        grant.effectId(), Math.round(grant.durationTicks() * durationFactor), grant.amplifier())).toList(),
                food.diversityScore());
    }
}
