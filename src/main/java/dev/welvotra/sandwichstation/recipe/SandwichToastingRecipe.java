/*
 * Furnace recipe that toasts a composed sandwich. The ingredient accepts the humble, regular and
 * decent sandwich items. assemble does not return the declared result; it builds the output by
 * copying the input onto its tier's toasted item. It then rewrites the stored composition with
 * ToastingBonus from the toasting config, and renames the stack when its name is still the one the
 * station generated.
 */
package dev.welvotra.sandwichstation.recipe;

import dev.welvotra.sandwichstation.SandwichStation;
import dev.welvotra.sandwichstation.SandwichStationContent;
import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.logic.ComposedFoodCodec;
import dev.welvotra.sandwichstation.logic.SandwichTier;
import dev.welvotra.sandwichstation.logic.ToastingBonus;
import dev.welvotra.sandwichstation.station.ComposedFoodNames;
import dev.welvotra.sandwichstation.station.ComposedFoodStacks;
import dev.welvotra.sandwichstation.station.McStackData;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;

// The ingredient takes untoasted sandwiches only, so the bonuses apply once.
public final class SandwichToastingRecipe extends SmeltingRecipe {

    public SandwichToastingRecipe() {
        // The group is empty, the experience is 0.35, and the cook time is 200 ticks, which is 10
        // seconds at 20 ticks a second. Sandwich items are looked up here, so they must already be
        // registered.
        super("", CookingBookCategory.FOOD, Ingredient.of(SandwichStationContent.getSandwichItem(SandwichTier.HUMBLE), SandwichStationContent.getSandwichItem(SandwichTier.REGULAR), SandwichStationContent.getSandwichItem(SandwichTier.DECENT)),
                new ItemStack(SandwichStationContent.getSandwichItem(SandwichTier.TOASTED_REGULAR)), 0.35F, 200);
    }

    // The copy keeps the input's other components. A name that the station gave is given again
    // for the toasted tier; one from an anvil stays.
    @Override
    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
        // The input's tier picks the toasted item and is also used to rebuild the name compared
        // below.
        var tier = ComposedFoodStacks.getSandwichTierOrNull(input.item());
        ItemStack toasted = McStackData.createAndGetCopyWithItem(input.item(), SandwichStationContent.getSandwichItem(tier.getToastedTier()));
        // Read from the copy, which still holds the untoasted composition. A stack without a
        // composition, such as one from the creative menu, is only switched to the toasted item.
        var food = ComposedFoodStacks.getComposedFoodOrNull(toasted);
        if (food != null) {
            // With a 25 percent hunger bonus, nutrition 7 becomes round(8.75) = 9. A 1200-tick
            // effect with a 25 percent duration bonus becomes 1500 ticks.
            McStackData.setData(toasted, SandwichStation.COMPOSITION_TAG_KEY, ComposedFoodCodec.createAndGetJson(ToastingBonus.createAndGetToastedFood(food, StationConfigStore.getConfig().getToasting())));
            // Both the expected name and its replacement are built from the pre-bonus food with
            // PACKED_FILLING_COUNT. The names differ only in the tier passed.
            if (ComposedFoodNames.createAndGetPackedSandwichName(tier, food, ComposedFoodNames.PACKED_FILLING_COUNT).equals(toasted.get(DataComponents.CUSTOM_NAME))) {
                McStackData.setCustomName(toasted, ComposedFoodNames.createAndGetPackedSandwichName(tier.getToastedTier(), food, ComposedFoodNames.PACKED_FILLING_COUNT));
            }
        }
        return toasted;
    }

    @Override
    public RecipeSerializer<SmeltingRecipe> getSerializer() {
        return McToastingRecipes.createAndGetToastingRecipeSerializer();
    }
}
