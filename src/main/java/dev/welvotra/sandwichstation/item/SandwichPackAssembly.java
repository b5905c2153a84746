/*
 * Turns crafting slots of sandwiches into one pack stack. isPackable counts the non-empty slots,
 * rejects the set if any slot is not a sandwich tier, and requires a count between two and the
 * configured pack capacity. createAndGetPackStack runs the same check, then records each sandwich
 * twice: as a one-item copy in an exact list, and as a grouped count keyed by tier and
 * composition. Both records are stored on the pack.
 */
package dev.welvotra.sandwichstation.item;

import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.logic.ComposedFood;
import dev.welvotra.sandwichstation.logic.ComposedFoodCodec;
import dev.welvotra.sandwichstation.logic.PackedSandwich;
import dev.welvotra.sandwichstation.logic.SandwichTier;
import dev.welvotra.sandwichstation.station.ComposedFoodStacks;
import dev.welvotra.sandwichstation.station.McStackData;

import java.util.ArrayList;
import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.ItemStack;

/** Builds a Sandwich Pack. */
@UtilityClass
public class SandwichPackAssembly {

    /** The fewest sandwiches a pack holds. **/
    private static final int MINIMUM_SANDWICHES = 2;

    /**
     * Read from the live config on each call, so a reload changes the limit.
     */
    public int getPackLimit() {
        return StationConfigStore.getConfig().getNutrition().getPackCapacity();
    }

    /**
     * Whether the sandwiches in these slots can be tied into a pack. Needs every non-empty slot to
     * hold a sandwich and a count between minimum and pack maximum.
     */
    public boolean isPackable(List<ItemStack> sandwiches) {
        int sandwichCount = 0;
        for (ItemStack stack : sandwiches) {
            if (stack.isEmpty()) {
                continue;
            }
            // A single non-sandwich rejects the whole set, even when the count would fit.
            if (ComposedFoodStacks.getSandwichTierOrNull(stack) == null) {
                return false;
            }
            sandwichCount++;
        }

        // The count is of slots, not items. For example, with a capacity of 8, three sandwich
        // slots and six empty ones pass, while one sandwich fails the minimum.
        return sandwichCount >= MINIMUM_SANDWICHES && sandwichCount <= getPackLimit();
    }

    /**
     * The pack these sandwiches turn into: their grouped contents, plus each single sandwich
     * stack so the pack hands back exactly what went in.
     */
    public ItemStack createAndGetPackStack(List<ItemStack> sandwiches) {
        // Checking again here means invalid input gets EMPTY rather than a partial pack.
        if (!isPackable(sandwiches)) {
            return ItemStack.EMPTY;
        }

        List<PackedSandwich> contents = new ArrayList<>();
        List<ItemStack> exactItems = new ArrayList<>();
        for (ItemStack stack : sandwiches) {
            if (stack.isEmpty()) {
                continue;
            }

            ItemStack sandwich = stack.copy();
            // The copy leaves the input slots untouched, and setting the count to 1 makes each
            // slot add exactly one sandwich, whatever its stack count.
            sandwich.setCount(1);
            ComposedFood composedFood = ComposedFoodStacks.getComposedFoodOrNull(sandwich);
            if (composedFood != null) {
                // The JSON form of the composition is written into the copy, so the exact item
                // carries it.
                McStackData.setData(
                        sandwich,
                        "Composition",
                        ComposedFoodCodec.createAndGetJson(composedFood));
            }
            exactItems.add(sandwich);
            addSandwich(contents, sandwich);
        }

        ItemStack packedStack = ComposedFoodStacks.createAndGetPackStack(contents);
        McStackData.setPackedItems(packedStack, exactItems);
        return packedStack;
    }

    private void addSandwich(List<PackedSandwich> contents, ItemStack sandwich) {
        SandwichTier tier = ComposedFoodStacks.getSandwichTierOrNull(sandwich);
        ComposedFood composedFood = ComposedFoodStacks.getComposedFoodOrNull(sandwich);

        for (int index = 0; index < contents.size(); index++) {
            PackedSandwich packed = contents.get(index);
            // The tier is an enum, so identity comparison works. Record equality on the food
            // covers every component, and the ingredient ids are already sorted, so their original
            // order does not matter.
            if (packed.tier() == tier && isSameFood(packed.food(), composedFood)) {
                // Records are immutable, so a new entry with count plus one replaces the old one.
                // For example, two equal regular sandwiches and one decent give [REGULAR×2,
                // DECENT×1].
                contents.set(index, new PackedSandwich(tier, packed.food(), packed.count() + 1));
                return;
            }
        }

        contents.add(new PackedSandwich(tier, composedFood, 1));
    }

    private boolean isSameFood(ComposedFood left, ComposedFood right) {
        // Equality that allows null: sandwiches that both lack a composition group together.
        return left == null ? right == null : left.equals(right);
    }
}
