package dev.welvotra.sandwichstation.logic;

import java.util.List;

/** categories are the flavours, such as "meat", that the diversity score counts. */
public record IngredientStats(
        String itemId, int nutrition, float saturation, List<EffectGrant> effects, List<String> categories) {
}
