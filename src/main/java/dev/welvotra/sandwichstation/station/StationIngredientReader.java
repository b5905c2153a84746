/*
 * Turns an item stack into IngredientStats for the station. A composed sandwich brings its stored
 * values, other items bring their food components, and every item lists the flavour categories
 * whose tags contain it.
 */
package dev.welvotra.sandwichstation.station;

import dev.welvotra.sandwichstation.config.StationConfig;
import dev.welvotra.sandwichstation.logic.IngredientStats;

import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.ItemStack;

@UtilityClass
public class StationIngredientReader {

    // Categories are sorted, so an item always lists them in the same order.
    public static IngredientStats createAndGetStats(ItemStack stack, StationConfig config) {
        String itemId = McIdentifiers.getItemId(stack.getItem());
        var food = ComposedFoodStacks.getComposedFoodOrNull(stack);
        // Each category name is checked against its tag. An item in both the sweet and meat tags
        // lists meat, then sweet.
        var categories = StationTags.FLAVOUR_CATEGORIES.keySet().stream()
                .filter(category -> stack.is(StationTags.FLAVOUR_CATEGORIES.get(category))).sorted().toList();
        // A stored composition takes priority over the item's FOOD component, so a sandwich used
        // as an ingredient brings its composed values.
        return food != null
                ? new IngredientStats(itemId, food.nutrition(), food.saturation(), food.effects(), categories)
                : new IngredientStats(itemId, McFoodStats.getNutrition(stack), McFoodStats.getSaturation(stack), McFoodStats.createAndGetEffects(stack), categories);
    }

    // A base that is no food, such as paper, brings paperBaseNutrition.
    public static IngredientStats createAndGetBaseStats(ItemStack base, StationConfig config) {
        // A composed stack counts as edible even without a FOOD component. Any other inedible base
        // gets only paperBaseNutrition, with no saturation, effects or categories.
        return McFoodStats.isEdible(base) || ComposedFoodStacks.getComposedFoodOrNull(base) != null
                ? createAndGetStats(base, config)
                : new IngredientStats(McIdentifiers.getItemId(base.getItem()), config.getNutrition().getPaperBaseNutrition(), 0F, List.of(), List.of());
    }
}
