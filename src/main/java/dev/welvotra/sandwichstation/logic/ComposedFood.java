package dev.welvotra.sandwichstation.logic;

import java.util.List;

/**
 * Immutable snapshot of one composed food.
 *
 * <p>The base is stored by id, and the ingredient ids are kept sorted.
 */
public record ComposedFood(
        String baseId,
        List<String> ingredientIds,
        int nutrition,
        float saturation,
        List<EffectGrant> effects,
        int diversityScore) {

    public ComposedFood {
        // Sorting makes foods with the same ingredients equal whatever their order.
        ingredientIds = ingredientIds.stream().sorted().toList();
    }

    /**
     * Empty means no ingredients, even when a base is set.
     */
    public boolean isEmpty() {
        return ingredientIds.isEmpty();
    }
}
