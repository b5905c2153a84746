package dev.welvotra.sandwichstation.logic;

import dev.welvotra.sandwichstation.config.NutritionConfig;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The six sandwich item tiers.
 */
@RequiredArgsConstructor
public enum SandwichTier {

    /** The least nutrition. */
    HUMBLE("humble_sandwich", false, 1),
    /** The average nutrition. */
    REGULAR("sandwich", false, 2),
    /** The above average nutrition. */
    DECENT("decent_sandwich", false, 3),
    /** The toasted version of the Humble Sandwich. */
    TOASTED_HUMBLE("toasted_humble_sandwich", true, 4),
    /** The toasted version of the Sandwich. */
    TOASTED_REGULAR("toasted_sandwich", true, 5),
    /** The toasted version of the Decent Sandwich. */
    TOASTED_DECENT("toasted_decent_sandwich", true, 6);

    /** The item identifier in the namespace: sandwichstation. */
    @Getter
    private final String itemId;

    @Getter
    private final boolean toasted;

    /** The plate serving index. */
    @Getter
    private final int plateServing;

    /**
     * Toasted tiers return themselves, so toasting twice changes nothing.
     */
    public SandwichTier getToastedTier() {
        return switch (this) {
            case HUMBLE -> TOASTED_HUMBLE;
            case REGULAR -> TOASTED_REGULAR;
            case DECENT -> TOASTED_DECENT;
            default -> this;
        };
    }

    /** The untoasted tier for a serving's nutrition. */
    public static SandwichTier getTierForNutrition(int nutrition, NutritionConfig nutritionConfig) {
        // Both limits are inclusive: with maxima 4 and 8, 4 is Humble, 5 to 8 Regular, 9 Decent.
        if (nutrition <= nutritionConfig.getHumbleMaxNutrition()) {
            return HUMBLE;
        }
        return nutrition <= nutritionConfig.getRegularMaxNutrition() ? REGULAR : DECENT;
    }

    /**
     * Matches the id without its namespace. An unknown id gives the fallback, which may be null.
     */
    public static SandwichTier getTierByItemId(String itemId, SandwichTier fallback) {
        for (SandwichTier tier : values()) {
            if (tier.itemId.equals(itemId)) {
                return tier;
            }
        }
        return fallback;
    }

    /** The fully qualified item id. */
    public String getFullItemId() {
        // Namespace and id joined with a colon.
        return "sandwichstation:" + itemId;
    }
}
