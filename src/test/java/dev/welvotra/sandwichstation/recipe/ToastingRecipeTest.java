/*
 * Checks that a station sandwich has a smelting recipe that toasts it. Toasting moves the sandwich
 * to its toasted tier, raises nutrition and saturation by the configured toasting percentages and
 * puts "Toasted " before its name. A toasted sandwich and plain bread match no smelting recipe.
 * Eating the toasted sandwich completes the ate_toasted_sandwich advancement.
 */
package dev.welvotra.sandwichstation.recipe;

import static dev.welvotra.sandwichstation.StationTestHost.*;
import static dev.welvotra.sandwichstation.station.ComposedFoodStacks.*;
import static net.minecraft.world.item.crafting.RecipeType.SMELTING;
import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.sandwichstation.config.StationConfigStore;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.SingleRecipeInput;

import org.junit.jupiter.api.Test;

class ToastingRecipeTest {

    @Test
    void cookingToastsOnceAndTheToastedSandwichIsEaten() {
        var player = createPlayer();
        var level = player.level();
        var sandwich = composeSandwich(player, 1, Items.COOKED_BEEF, Items.CARROT);
        var input = new SingleRecipeInput(sandwich);
        // orElseThrow fails the test when no recipe matches, and assemble builds the output from
        // this input stack.
        var toasted = level.recipeAccess().getRecipeFor(SMELTING, input, level).orElseThrow()
                .value().assemble(input, level.registryAccess());

        var bonus = StationConfigStore.getConfig().getToasting();
        var food = getComposedFoodOrNull(sandwich);
        var raised = getComposedFoodOrNull(toasted);
        assertEquals(getSandwichTierOrNull(sandwich).getToastedTier(), getSandwichTierOrNull(toasted));
        // Nutrition is rounded to a whole number: for example, 10 with a 25 % bonus gives
        // round(12.5) = 13.
        assertEquals(Math.round(food.nutrition() * (1 + bonus.getHungerBonusPercent() / 100F)), raised.nutrition());
        // Saturation stays fractional, so it is compared within 1E-4 instead of being rounded.
        assertEquals(food.saturation() * (1 + bonus.getSaturationBonusPercent() / 100F), raised.saturation(), 1E-4F);
        assertEquals("Toasted " + sandwich.getHoverName().getString(), toasted.getHoverName().getString());
        // A toasted sandwich matches no recipe, so it cannot be toasted twice.
        assertTrue(level.recipeAccess().getRecipeFor(SMELTING, new SingleRecipeInput(toasted), level).isEmpty());
        assertTrue(level.recipeAccess().getRecipeFor(SMELTING, new SingleRecipeInput(new ItemStack(Items.BREAD)), level).isEmpty());

        // Using the toasted food eats it, which should grant the advancement.
        use(player, toasted);
        assertTrue(isDone(player, "ate_toasted_sandwich"));
    }
}
