/*
 * Builds a ComposedServing from a base and its fillings under the given config. With no fillings,
 * it returns a humble placeholder. Otherwise it puts the base and the sorted fillings into one
 * list. That list feeds the serving count, the diversity score, per-serving nutrition and
 * saturation, and the effect budget. The tier is then chosen from the resulting nutrition.
 */
package dev.welvotra.sandwichstation.logic;

import dev.welvotra.sandwichstation.config.NutritionConfig;
import dev.welvotra.sandwichstation.config.StationConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.experimental.UtilityClass;

/** Composes the full result: nutrition, tier, diversity, saturation bonus and effects. */
@UtilityClass
public class ComposedFoodComposer {

    public ComposedServing createAndGetServing(
            IngredientStats base,
            List<IngredientStats> ingredients,
            StationConfig config) {
        NutritionConfig nutritionConfig = config.getNutrition();

        // Zero nutrition and saturation, no effects, HUMBLE and one serving; the food's isEmpty is
        // true.
        if (ingredients.isEmpty()) {
            return new ComposedServing(
                    new ComposedFood(
                            base.itemId(), List.of(), 0, 0f, List.of(), 0),
                    SandwichTier.HUMBLE,
                    1);
        }

        // The base always sits at index 0, ahead of the fillings, for every helper.
        List<IngredientStats> everything = new ArrayList<>(ingredients.size() + 1);
        everything.add(base);
        // Sorting by id, then by saturation, gives the same order however the slots were filled,
        // so equal ingredients in any arrangement compose identically.
        List<IngredientStats> filling = ingredients.stream()
                .sorted(Comparator.comparing(IngredientStats::itemId).thenComparingDouble(IngredientStats::saturation))
                .toList();
        everything.addAll(filling);

        int servings = NutritionMerge.getServingCount(everything, nutritionConfig);
        int diversityScore = DiversityScore.getScore(everything, config.getDiversity());
        // For example, a score of 3 at 0.5 per point gives a 1.5 saturation bonus. The bonus is 0
        // when diversity is disabled, but the score still goes to the effects.
        float diversityBonus = config.getDiversity().isEnabled()
                ? (diversityScore * config.getDiversity().getSaturationBonusPerPoint())
                : 0f;

        int nutrition = NutritionMerge.getNutritionPerServing(everything, servings, nutritionConfig);

        float saturation = NutritionMerge.getSaturationPerServing(everything, servings, nutritionConfig, diversityBonus);

        List<EffectGrant> effects = EffectBudget.createAndGetServingEffects(
                everything, servings, diversityScore, config.getEffects(), config.getDiversity());

        List<String> ingredientIds = new ArrayList<>();
        for (IngredientStats ingredient : filling) {
            ingredientIds.add(ingredient.itemId());
        }

        // The ids come from the fillings only; the base is kept separately as baseId.
        ComposedFood composedFood = new ComposedFood(base.itemId(), List.copyOf(ingredientIds), nutrition, saturation, effects, diversityScore);

        // The tier returned here is always untoasted.
        return new ComposedServing(composedFood, SandwichTier.getTierForNutrition(nutrition, nutritionConfig), servings);
    }
}
