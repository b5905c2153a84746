package dev.welvotra.sandwichstation.logic;

import dev.welvotra.sandwichstation.config.NutritionConfig;

import java.util.List;

import lombok.experimental.UtilityClass;

/** Adds up the hunger and saturation of a base and its filling and splits them into servings. */
@UtilityClass
public class NutritionMerge {

    public int getServingCount(List<IngredientStats> everything, NutritionConfig nutritionConfig) {
        // The epsilon keeps float noise such as 10.0000001 from adding a serving.
        int servings = (int) Math.ceil(getTotalNutrition(everything, nutritionConfig)
                / nutritionConfig.getMaxNutritionPerServing() - 1.0E-6);
        return Math.min(Math.max(servings, 1), nutritionConfig.getMaxServings());
    }

    /** Once maxServings caps the count, what does not fit is lost. */
    public int getNutritionPerServing(List<IngredientStats> everything, int servings, NutritionConfig nutritionConfig) {
        return (int) Math.min(Math.round(getTotalNutrition(everything, nutritionConfig) / servings),
                nutritionConfig.getMaxNutritionPerServing());
    }

    public float getSaturationPerServing(
            List<IngredientStats> everything, int servings, NutritionConfig nutritionConfig, float diversityBonus) {
        double total = everything.stream().mapToDouble(IngredientStats::saturation).sum()
                * (nutritionConfig.getSaturationMultiplier() * (1.0 - nutritionConfig.getWasteFactor()));
        return (float) Math.min(total / servings + diversityBonus, nutritionConfig.getMaxSaturationPerServing());
    }

    private double getTotalNutrition(List<IngredientStats> everything, NutritionConfig nutritionConfig) {
        return everything.stream().mapToInt(IngredientStats::nutrition).sum()
                * (double) nutritionConfig.getNutritionMultiplier() * (1.0 - nutritionConfig.getWasteFactor());
    }
}
