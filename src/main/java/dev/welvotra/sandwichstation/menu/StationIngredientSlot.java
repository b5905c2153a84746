/*
 * Ingredient slot that accepts a stack only when two things hold: its position is under the
 * configured slot count, and StationRules accepts the stack as an ingredient.
 */
package dev.welvotra.sandwichstation.menu;

import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.station.StationRules;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class StationIngredientSlot extends Slot {
    /**
     * Compared with getMaxIngredientSlots on each placement. With a maximum of 3, positions 0 to 2
     * take items and every higher position refuses all stacks.
     */
    private final int ingredientIndex;

    public StationIngredientSlot(Container container, int index, int x, int y, int ingredientIndex) {
        super(container, index, x, y);
        this.ingredientIndex = ingredientIndex;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return ingredientIndex < StationConfigStore.getConfig().getNutrition().getMaxIngredientSlots() && StationRules.isValidIngredient(stack, StationConfigStore.getConfig());
    }
}
