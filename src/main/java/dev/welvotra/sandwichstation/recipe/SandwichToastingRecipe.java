package dev.welvotra.sandwichstation.recipe;

import dev.welvotra.sandwichstation.SandwichStation;
import dev.welvotra.sandwichstation.SandwichStationContent;
import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.logic.ComposedFoodCodec;
import dev.welvotra.sandwichstation.logic.ToastingBonus;
import dev.welvotra.sandwichstation.station.ComposedFoodStacks;
import dev.welvotra.sandwichstation.station.McStackData;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;

// Toasted sandwiches never match, so the bonuses apply once.
public final class SandwichToastingRecipe implements SmeltingRecipe {

    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        var tier = ComposedFoodStacks.getSandwichTierOrNull(input.item());
        return tier != null && !tier.isToasted();
    }

    // The copy keeps the input's other components, such as a custom name.
    @Override
    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
        ItemStack toasted = McStackData.createAndGetCopyWithItem(input.item(), SandwichStationContent.getSandwichItem(ComposedFoodStacks.getSandwichTierOrNull(input.item()).getToastedTier()));
        var food = ComposedFoodStacks.getComposedFoodOrNull(toasted);
        if (food != null) {
            McStackData.setData(toasted, SandwichStation.COMPOSITION_TAG_KEY, ComposedFoodCodec.createAndGetJson(ToastingBonus.createAndGetToastedFood(food, StationConfigStore.getConfig().getToasting())));
        }
        return toasted;
    }

    @Override
    public RecipeSerializer<SandwichToastingRecipe> getSerializer() {
        return McToastingRecipes.createAndGetToastingRecipeSerializer();
    }
}
