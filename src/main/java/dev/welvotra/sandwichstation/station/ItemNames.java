package dev.welvotra.sandwichstation.station;

import lombok.experimental.UtilityClass;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;

@UtilityClass
public class ItemNames {

    // An unknown id, such as one from a removed mod, shows as the id.
    public static MutableComponent createAndGetItemName(String itemId) {
        Item item = McIdentifiers.getItemOrNull(itemId);
        return item == null ? Component.literal(itemId) : Component.translatable(item.getDescriptionId());
    }
}
