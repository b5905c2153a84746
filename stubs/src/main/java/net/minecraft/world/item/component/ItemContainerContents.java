// Stand-in of the game.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public record ItemContainerContents(List<ItemStack> items) {
    public static ItemContainerContents fromItems(List<ItemStack> items) {
        return new ItemContainerContents(items.stream().map(ItemStack::copy).toList());
    }

    /**
     * Slots past the stored items stay untouched here; the game empties them.
     */
    public void copyInto(NonNullList<ItemStack> target) {
        for (int index = 0; index < Math.min(target.size(), items.size()); index++) {
            target.set(index, items.get(index).copy());
        }
    }
}
