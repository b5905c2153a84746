/*
 * Finishes eating a composed food item. When the eater is a server player, it records the meal for
 * advancements. When the stack holds a stored composition, it applies that composition to the
 * eater. It then takes one item off the stack and returns the same stack as the remainder.
 */
package dev.welvotra.sandwichstation.item;

import dev.welvotra.sandwichstation.advancement.SandwichAdvancements;
import dev.welvotra.sandwichstation.logic.ComposedFood;
import dev.welvotra.sandwichstation.station.ComposedFoodEating;
import dev.welvotra.sandwichstation.station.ComposedFoodStacks;

import lombok.experimental.UtilityClass;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Handles what happens when a composed food is eaten. */
@UtilityClass
public class ComposedFoodConsumption {

    /**
     * Grants the food and advancements for a finished bite, then shrinks the stack.
     */
    public ItemStack finishEatingAndGetRemainder(
            ItemStack foodStack, Level level, LivingEntity eater, boolean toasted) {
        // Other living entities still get the food applied but record no meal.
        if (eater instanceof ServerPlayer serverPlayer) {
            SandwichAdvancements.recordMeal(serverPlayer, level, foodStack, toasted);
        }

        ComposedFood composedFood = ComposedFoodStacks.getComposedFoodOrNull(foodStack);
        if (composedFood != null) {
            ComposedFoodEating.applyComposedFood(composedFood, level, eater);
        }

        // The stack shrinks even when it holds no composition, so such a sandwich is still used
        // up.
        foodStack.shrink(1);
        return foodStack;
    }
}
