/*
 * Wraps the item-stack components the station uses: container contents for packed items, the
 * custom name, and string entries in custom data. Several keys can live side by side in one custom
 * data tag, because setData copies the existing tag before adding its key.
 */
package dev.welvotra.sandwichstation.station;

import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;

/**
 * ItemStack component helpers kept behind station methods.
 */
@UtilityClass
public class McStackData {
    /**
     * Size of the list that getPackedItems copies into, and so the most entries it can return.
     */
    private static final int CRAFTING_GRID_SIZE = 9;

    public static void setPackedItems(ItemStack pack, List<ItemStack> items) {
        pack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items));
    }

    public static List<ItemStack> getPackedItems(ItemStack pack) {
        ItemContainerContents contents = pack.get(DataComponents.CONTAINER);
        // A stack without container contents is treated as an empty pack.
        if (contents == null) {
            return List.of();
        }

        NonNullList<ItemStack> items = NonNullList.withSize(
                CRAFTING_GRID_SIZE,
                ItemStack.EMPTY);
        contents.copyInto(items);

        // Empty positions are dropped, so the returned list holds only real items and can be
        // shorter than nine.
        return items.stream()
                .filter(item -> !item.isEmpty())
                .toList();
    }

    public static ItemStack createAndGetCopyWithItem(ItemStack source, Item item) {
        // Copies the source's components onto a single item of the new type.
        return source.transmuteCopy(item, 1);
    }

    public static boolean isSameItemAndData(ItemStack left, ItemStack right) {
        return ItemStack.isSameItemSameComponents(left, right);
    }

    public static void setCustomName(ItemStack stack, Component name) {
        stack.set(DataComponents.CUSTOM_NAME, name);
    }

    public static String getData(ItemStack stack, String key) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // A missing tag or key gives an empty string instead of null.
        return data == null ? "" : data.copyTag().getStringOr(key, "");
    }

    public static void setData(ItemStack stack, String key, String json) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // The tag is edited as a copy and then set back as new custom data; editing the copy alone
        // would leave the stack unchanged.
        CompoundTag tag = data == null ? new CompoundTag() : data.copyTag();
        tag.putString(key, json);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }
}
