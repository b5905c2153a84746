/*
 * Converts between item registry entries and their string ids, and parses tag ids. The parse
 * methods return null for text that is not a valid identifier, instead of throwing.
 */
package dev.welvotra.sandwichstation.station;

import lombok.experimental.UtilityClass;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

@UtilityClass
public class McIdentifiers {

    public static String getItemId(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).toString();
    }

    public static Item getItemOrNull(String itemId) {
        Identifier id = Identifier.tryParse(itemId);
        // A valid id with no item registered gets the item registry's default from getValue, which
        // is air rather than null.
        return id == null ? null : BuiltInRegistries.ITEM.getValue(id);
    }

    public static TagKey<Item> parseAndGetItemTagOrNull(String tagId) {
        Identifier id = Identifier.tryParse(tagId);
        return id == null ? null : TagKey.create(Registries.ITEM, id);
    }
}
