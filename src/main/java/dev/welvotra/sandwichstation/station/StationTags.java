/*
 * Declares the item tags in the sandwichstation namespace that the station reads: bases, allowed
 * and blocked ingredients, and five flavour tags keyed by category name.
 */
package dev.welvotra.sandwichstation.station;

import java.util.Map;

import lombok.experimental.UtilityClass;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

@UtilityClass
public class StationTags {
    public static final TagKey<Item> BASES = create("bases");
    public static final TagKey<Item> INGREDIENTS = create("ingredients");
    public static final TagKey<Item> BLOCKED_INGREDIENTS = create("blocked_ingredients");

    /**
     * Map.of promises no iteration order, so callers that need a stable order sort the keys, as
     * StationIngredientReader does.
     */
    public static final Map<String, TagKey<Item>> FLAVOUR_CATEGORIES = Map.of(
            "meat", create("flavours/meat"),
            "fish", create("flavours/fish"),
            "vegetable", create("flavours/vegetable"),
            "fruit", create("flavours/fruit"),
            "sweet", create("flavours/sweet"));

    private static TagKey<Item> create(String path) {
        return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("sandwichstation", path));
    }
}
