package dev.welvotra.sandwichstation.logic;

import dev.welvotra.sandwichstation.config.DiversityConfig;

import java.util.List;

import lombok.experimental.UtilityClass;

/** The flavour score of a filling. */
@UtilityClass
public class DiversityScore {

    /** Only the filling counts: index 0 is the base. The enabled switch is left to the callers. */
    public int getScore(List<IngredientStats> everything, DiversityConfig diversityConfig) {
        List<IngredientStats> filling = everything.subList(1, everything.size());
        return (int) filling.stream().flatMap(stats -> stats.categories().stream()).distinct().count()
                * diversityConfig.getWeightPerCategory()
                + (int) filling.stream().map(IngredientStats::itemId).distinct().count()
                * diversityConfig.getWeightPerUniqueIngredient();
    }
}
