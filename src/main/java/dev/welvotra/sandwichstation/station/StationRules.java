/*
 * Checks item stacks against config lists, station tags and food data to decide what may be placed
 * as a sandwich base or as an ingredient. Both checks read the same content and nutrition
 * settings. They share helpers that spot items built by the station and match configured tag
 * references. In both, blocking rules are tested before any listing, so a block overrides an
 * allowance.
 */
package dev.welvotra.sandwichstation.station;

import dev.welvotra.sandwichstation.config.ContentConfig;
import dev.welvotra.sandwichstation.config.ItemIdNormalizer;
import dev.welvotra.sandwichstation.config.StationConfig;
import dev.welvotra.sandwichstation.logic.SandwichTier;

import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Decides whether a stack may serve as a bread base or an ingredient in the station.
 */
@UtilityClass
public class StationRules {

    /**
     * Empty stacks fail first. The blocked base list is checked before any listing, so a blocked
     * id fails even if it carries a base tag.
     */
    public static boolean isValidBase(ItemStack stack, StationConfig config) {
        if (stack.isEmpty()) {
            return false;
        }

        ContentConfig content = config.getContent();
        String itemId = McIdentifiers.getItemId(stack.getItem());

        if (content.getBlockedBaseIds().contains(itemId)) {
            return false;
        }

        // A finished Sandwich Station item is refused as a base unless the config allows it.
        if (isComposedFoodId(itemId) && !config.getNutrition().isAllowSandwichAsBase()) {
            return false;
        }

        boolean structuredBase = content.getExtraBaseIds().contains(itemId)
                || stack.is(StationTags.BASES)
                || hasAnyTag(stack, content.getExtraBaseTags());

        if (!structuredBase) {
            return false;
        }

        // A listed base must still be edible unless non-food bases are enabled.
        return config.getNutrition().isAllowNonFoodBases() || McFoodStats.isEdible(stack);
    }

    public static boolean isValidIngredient(ItemStack stack, StationConfig config) {
        if (stack.isEmpty()) {
            return false;
        }

        ContentConfig content = config.getContent();
        String itemId = McIdentifiers.getItemId(stack.getItem());

        // Re-stacking a finished Sandwich Station item onto another is refused unless the config allows it.
        if (!config.getNutrition().isAllowSandwichAsIngredient() && isComposedFoodId(itemId)) {
            return false;
        }

        // An explicit id, the station's blocked tag and any configured blocked tag each block
        // alike.
        boolean blocked = content.getBlockedIngredientIds().contains(itemId)
                || stack.is(StationTags.BLOCKED_INGREDIENTS)
                || hasAnyTag(stack, content.getBlockedIngredientTags());

        if (blocked) {
            return false;
        }

        boolean structuredIngredient = content.getExtraIngredientIds().contains(itemId)
                || stack.is(StationTags.INGREDIENTS)
                || hasAnyTag(stack, content.getExtraIngredientTags());

        // When edible ingredients are not required, every unblocked stack passes; otherwise it
        // must be listed by id or tag, or be edible.
        return !content.isRequireEdibleIngredients() || structuredIngredient || McFoodStats.isEdible(stack);
    }

    // A built sandwich or roll is an item of the form "sandwichstation:<tier>".
    private static boolean isComposedFoodId(String itemId) {
        if (!itemId.startsWith("sandwichstation:")) {
            return false;
        }
        // The offset of 16 skips "sandwichstation:", leaving only the tier part for the lookup; a
        // non-null tier marks a built item.
        return SandwichTier.getTierByItemId(itemId.substring("sandwichstation".length() + 1), null) != null;
    }

    private static boolean hasAnyTag(ItemStack stack, List<String> tagReferences) {
        for (String reference : tagReferences) {
            // A reference may carry the tag prefix, which is stripped; a bare id is used as it
            // stands.
            String tagId = ItemIdNormalizer.isTagReference(reference)
                    ? ItemIdNormalizer.getTagIdWithoutPrefix(reference)
                    : reference;

            // An unparseable id gives null and is skipped, so one bad entry does not stop the
            // remaining tags from being checked.
            TagKey<Item> tag = McIdentifiers.parseAndGetItemTagOrNull(tagId);

            if (tag != null && stack.is(tag)) {
                return true;
            }
        }

        return false;
    }
}
