/*
 * Builds the station's result stack from the input container and config, returning EMPTY at the
 * first failed check: station disabled, invalid base, or no valid ingredients. Ingredient stats
 * are read from the usable grid slots and combined with the base stats into a serving, which
 * ComposedFoodStacks turns into a sandwich or pack stack. The composition is logged at debug
 * level, and the result is auto-named when it is a sandwich.
 */
package dev.welvotra.sandwichstation.station;

import dev.welvotra.sandwichstation.StationLog;
import dev.welvotra.sandwichstation.config.StationConfig;
import dev.welvotra.sandwichstation.logic.ComposedFoodComposer;
import dev.welvotra.sandwichstation.logic.ComposedServing;
import dev.welvotra.sandwichstation.logic.IngredientStats;
import dev.welvotra.sandwichstation.menu.StationMenuConstants;

import java.util.ArrayList;
import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Builds the result stack for the input stacks.
 */
@UtilityClass
public class StationComposer {
    public static ItemStack createAndGetResultStack(
            Container inputs,
            StationConfig config) {
        if (!config.isStationEnabled()) {
            return ItemStack.EMPTY;
        }

        ItemStack base = inputs.getItem(StationMenuConstants.BASE_SLOT_INDEX);
        if (!StationRules.isValidBase(base, config)) {
            return ItemStack.EMPTY;
        }

        // Only valid ingredients count, so a grid holding only invalid items yields no result.
        List<IngredientStats> ingredients = createAndGetIngredientStats(inputs, config);
        if (ingredients.isEmpty()) {
            return ItemStack.EMPTY;
        }

        ComposedServing serving = ComposedFoodComposer.createAndGetServing(
                StationIngredientReader.createAndGetBaseStats(base, config),
                ingredients,
                config);

        StationLog.reportDebug(
                "Composed {} x{} from {} worth {} hunger each",
                serving.tier().getItemId(),
                serving.servings(),
                serving.food().ingredientIds(),
                serving.food().nutrition());

        ItemStack result = ComposedFoodStacks.createAndGetResultStack(serving, config.getNutrition());
        // A pack keeps its own name. The sandwich's name is a custom one, so an anvil can still
        // replace it.
        if (config.getIntegration().isAutoNameResults() && ComposedFoodStacks.getSandwichTierOrNull(result) != null) {
            McStackData.setCustomName(result, ComposedFoodNames.createAndGetPackedSandwichName(
                    serving.tier(), serving.food(), ComposedFoodNames.PACKED_FILLING_COUNT));
        }
        return result;
    }

    private static List<IngredientStats> createAndGetIngredientStats(
            Container inputs,
            StationConfig config) {
        List<IngredientStats> ingredients = new ArrayList<>();
        // The config can limit how many grid slots are read, but never beyond nine; for example, 6
        // reads menu slots 1 to 6, 12 reads all nine, and zero or less reads none and so gives
        // EMPTY.
        int usableSlots = Math.min(
                config.getNutrition().getMaxIngredientSlots(),
                StationMenuConstants.INGREDIENT_SLOT_COUNT);

        for (int slot = 0; slot < usableSlots; slot++) {
            ItemStack stack = inputs.getItem(
                    StationMenuConstants.FIRST_INGREDIENT_SLOT_INDEX + slot);

            if (!StationRules.isValidIngredient(stack, config)) {
                // Invalid stacks are skipped rather than ending the scan, so gaps in the grid are
                // allowed.
                continue;
            }
            ingredients.add(StationIngredientReader.createAndGetStats(stack, config));
        }
        return ingredients;
    }
}
