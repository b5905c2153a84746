/*
 * Reads food values from an item stack's data components. Nutrition and saturation come from FOOD
 * and are zero when a stack has none. Effects come from the on-consume list of CONSUMABLE.
 */
package dev.welvotra.sandwichstation.station;

import dev.welvotra.sandwichstation.logic.EffectGrant;

import java.util.List;
import java.util.stream.Stream;

import lombok.experimental.UtilityClass;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

@UtilityClass
public class McFoodStats {

    public static boolean isEdible(ItemStack stack) {
        return stack.get(DataComponents.FOOD) != null;
    }

    public static int getNutrition(ItemStack stack) {
        var food = stack.get(DataComponents.FOOD);
        return food == null ? 0 : food.nutrition();
    }

    public static float getSaturation(ItemStack stack) {
        var food = stack.get(DataComponents.FOOD);
        return food == null ? 0F : food.saturation();
    }

    // Only effects that always apply are inherited; random ones would be a gamble.
    public static List<EffectGrant> createAndGetEffects(ItemStack stack) {
        var consumable = stack.get(DataComponents.CONSUMABLE);
        // Each ApplyStatusEffectsConsumeEffect with probability 1 adds one EffectGrant per listed
        // instance, keyed by the effect's registered name. An entry with a 0.8 chance adds none,
        // and other kinds of consume effect are dropped.
        return consumable == null ? List.of() : consumable.onConsumeEffects().stream()
                .flatMap(effect -> effect instanceof ApplyStatusEffectsConsumeEffect applied && applied.probability() >= 1F ? applied.effects().stream() : Stream.empty())
                .map(instance -> new EffectGrant(instance.getEffect().getRegisteredName(), instance.getDuration(), instance.getAmplifier()))
                .toList();
    }
}
