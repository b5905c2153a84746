package dev.welvotra.sandwichstation.logic;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.experimental.UtilityClass;

/** Counts the ingredient ids of a filling. */
@UtilityClass
public class IngredientTally {

    /** One count per distinct id, in the order the ids are first seen. */
    public List<IngredientCount> createAndGetCounts(List<String> ingredientIds) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        ingredientIds.forEach(itemId -> counts.merge(itemId, 1, Integer::sum));
        return counts.entrySet().stream().map(entry -> new IngredientCount(entry.getKey(), entry.getValue())).toList();
    }
}
