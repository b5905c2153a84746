/*
 * Builds display components for sandwiches and packs from translation keys and tier colours.
 * Ingredient ids are tallied and ranked by createAndGetRankedFilling, and createAndGetFillingLine
 * joins the top entries into one line with a count of those left out. StationComposer names
 * sandwiches through createAndGetPackedSandwichName, which shows PACKED_FILLING_COUNT fillings
 * after the tier name.
 */
package dev.welvotra.sandwichstation.station;

import dev.welvotra.sandwichstation.logic.ComposedFood;
import dev.welvotra.sandwichstation.logic.IngredientCount;
import dev.welvotra.sandwichstation.logic.IngredientTally;
import dev.welvotra.sandwichstation.logic.PackedSandwich;
import dev.welvotra.sandwichstation.logic.PackedSandwichTotals;
import dev.welvotra.sandwichstation.logic.SandwichTier;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/**
 * Item names, pack summaries and concise filling descriptions.
 */
@UtilityClass
public class ComposedFoodNames {
    /**
     * Number of ranked fillings shown in an auto-named sandwich: one shows only the most common
     * ingredient.
     */
    public static final int PACKED_FILLING_COUNT = 1;

    public static MutableComponent createAndGetSandwichName(SandwichTier tier) {
        return Component
                .translatable(createAndGetItemTranslationKey(tier.getItemId()))
                .withStyle(createAndGetTierColour(tier));
    }

    public static MutableComponent createAndGetPackName(
            List<PackedSandwich> contents) {
        MutableComponent packName = Component.translatable(
                createAndGetItemTranslationKey("sandwich_pack"));
        // A total of zero or less leaves the plain pack name; otherwise the total is added through
        // the pack name format.
        int total = PackedSandwichTotals.getCount(contents);
        MutableComponent named = total <= 0 ? packName :
                Component.translatable(
                        "sandwichstation.name.pack",
                        packName,
                        Component.literal(String.valueOf(total)));
        return named.withStyle(ChatFormatting.AQUA);
    }

    public static MutableComponent createAndGetPackedSandwichName(
            SandwichTier tier,
            ComposedFood food,
            int fillingKinds) {
        MutableComponent name = createAndGetSandwichName(tier);
        // A non-positive filling count, null food or empty food leaves only the coloured tier
        // name.
        if (fillingKinds <= 0 || food == null || food.isEmpty()) {
            return name;
        }
        List<IngredientCount> tally =
                createAndGetRankedFilling(food.ingredientIds());
        return Component.translatable(
                "sandwichstation.name.filled",
                name,
                createAndGetFillingLine(tally, fillingKinds)
                        .withStyle(ChatFormatting.GRAY));
    }

    /**
     * Sorts ingredient counts from most to least common, then by item id.
     */
    public static List<IngredientCount> createAndGetRankedFilling(
            List<String> ingredientIds) {
        // The copy into an ArrayList lets the list be sorted in place.
        List<IngredientCount> tally = new ArrayList<>(
                IngredientTally.createAndGetCounts(ingredientIds));
        // For example, counts cheese 2, ham 1, apple 1 sort to cheese, apple, ham: the larger
        // count comes first, then ties go by item id in ascending order.
        tally.sort(Comparator
                .comparingInt(IngredientCount::count)
                .reversed()
                .thenComparing(IngredientCount::itemId));
        // The returned list cannot be modified.
        return List.copyOf(tally);
    }

    /**
     * Joins up to {@code maximumShown} counted names, at least one, and notes
     * how many further ingredients were left out.
     *
     * <p>A single occurrence carries no count.
     */
    public static MutableComponent createAndGetFillingLine(
            List<IngredientCount> tally,
            int maximumShown) {
        // maximumShown is raised to at least 1, so one entry is always shown; the tally must not
        // be empty, because get(0) throws on an empty list.
        int shown = Math.min(tally.size(), Math.max(maximumShown, 1));
        MutableComponent joined =
                createAndGetCountedName(tally.get(0));
        for (int index = 1; index < shown; index++) {
            // Each further entry wraps the text built so far, so the separator key nests to the
            // left.
            joined = Component.translatable(
                    "sandwichstation.tooltip.separator",
                    joined,
                    createAndGetCountedName(tally.get(index)));
        }

        // For example, four entries with maximumShown 2 give shown 2 and hidden 2, so the more key
        // receives the joined pair and the number 2.
        int hidden = tally.size() - shown;
        if (hidden <= 0) {
            return joined;
        }
        return Component.translatable(
                "sandwichstation.tooltip.more",
                joined,
                Component.literal(String.valueOf(hidden)));
    }

    private static MutableComponent createAndGetCountedName(
            IngredientCount ingredient) {
        MutableComponent name = ItemNames.createAndGetItemName(
                ingredient.itemId());
        // A single occurrence shows the bare item name; larger counts go through the counted
        // format.
        if (ingredient.count() == 1) {
            return name;
        }
        return Component.translatable(
                "sandwichstation.tooltip.counted",
                name,
                Component.literal(String.valueOf(ingredient.count())));
    }

    private static ChatFormatting createAndGetTierColour(SandwichTier tier) {
        // Humble tiers are gray, decent tiers yellow, and every other tier white.
        return switch (tier) {
            case HUMBLE, TOASTED_HUMBLE -> ChatFormatting.GRAY;
            case DECENT, TOASTED_DECENT -> ChatFormatting.YELLOW;
            default -> ChatFormatting.WHITE;
        };
    }

    private static String createAndGetItemTranslationKey(String itemId) {
        // Item names resolve under the sandwichstation item namespace, such as
        // item.sandwichstation.sandwich_pack.
        return "item.sandwichstation." + itemId;
    }
}
