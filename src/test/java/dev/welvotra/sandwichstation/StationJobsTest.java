/*
 * Exercises the station through the StationTestHost helpers: opening it, taking and shift-clicking
 * the result, eating, tooltips and packs. Each test creates its own player. The one shared static
 * state, Screen's shift flag, is set and restored within a single test.
 */
package dev.welvotra.sandwichstation;

import static dev.welvotra.sandwichstation.StationTestHost.*;
import static dev.welvotra.sandwichstation.menu.StationMenuConstants.*;
import static dev.welvotra.sandwichstation.station.ComposedFoodStacks.getComposedFoodOrNull;
import static net.minecraft.world.inventory.ClickType.QUICK_MOVE;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.sandwichstation.menu.SandwichStationMenu;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeType;

import org.junit.jupiter.api.Test;

class StationJobsTest {

    @Test
    void usingTheStationOpensItsMenuAndAwardsTheAdvancement() {
        var player = createPlayer();
        assertNotNull(openStation(player));
        assertTrue(isDone(player, "opened_station"));
    }

    @Test
    void takingTheResultSpendsTheInputsAndPlaysTheSound() {
        var player = createPlayer();
        var sandwich = composeSandwich(player, 2, COOKED_BEEF, CARROT);
        var menu = (SandwichStationMenu) player.containerMenu;
        // The stored ids come out in a different order from the one passed, with carrot before
        // cooked beef.
        assertEquals(List.of("minecraft:carrot", "minecraft:cooked_beef"), getComposedFoodOrNull(sandwich).ingredientIds());
        // One bread was spent on the single craft.
        assertEquals(1, menu.getSlot(BASE_SLOT_INDEX).getItem().getCount());
        assertFalse(menu.hasIngredientItem(0));
        // Bread alone makes nothing.
        assertTrue(menu.getSlot(RESULT_SLOT_INDEX).getItem().isEmpty());
        assertTrue(player.getPlayedSounds().contains(SoundEvents.ITEM_PICKUP));
    }

    @Test
    void shiftClickMovesTheWholeResultOrNothingAndClosingReturnsTheInputs() {
        var player = createPlayer();
        var inventory = player.getInventory();
        // Full stacks of sticks in all 36 main slots leave no room for the result.
        for (int slot = 0; slot < 36; slot++) {
            inventory.setItem(slot, new ItemStack(STICK, 64));
        }
        var menu = fill(player, 2, COOKED_BEEF, APPLE);
        // 17 hunger makes two servings; with no room, nothing moves and nothing is spent.
        menu.clicked(RESULT_SLOT_INDEX, 0, QUICK_MOVE, player);
        // Both breads are still in the base slot, so the refused move spent nothing.
        assertEquals(2, menu.getSlot(BASE_SLOT_INDEX).getItem().getCount());

        // Freeing two slots makes room, and both servings land together in slot 8.
        inventory.setItem(0, ItemStack.EMPTY);
        inventory.setItem(8, ItemStack.EMPTY);
        // Inputs for two batches: one shift-click takes one.
        menu.getSlot(FIRST_INGREDIENT_SLOT_INDEX).getItem().grow(1);
        menu.getSlot(FIRST_INGREDIENT_SLOT_INDEX + 1).getItem().grow(1);
        menu.clicked(RESULT_SLOT_INDEX, 0, QUICK_MOVE, player);
        assertEquals(2, inventory.getItem(8).getCount());
        player.closeContainer();
        // Closing returns the leftover inputs, and one bread shows that exactly one of the two was
        // spent.
        assertEquals(1, inventory.countItem(BREAD));
    }

    @Test
    void eatingGrantsHungerSaturationEffectsAndTheMealAdvancement() {
        var player = createPlayer();
        var sandwich = composeSandwich(player, 1, GOLDEN_APPLE);
        var food = getComposedFoodOrNull(sandwich);
        var foodData = player.getFoodData();
        // Food level 2 and saturation 0 leave room for the whole nutrition to be added.
        foodData.setFoodLevel(2);
        foodData.setSaturation(0F);
        use(player, sandwich);
        // The food level rises by exactly the stored nutrition.
        assertEquals(2 + food.nutrition(), foodData.getFoodLevel());
        // Saturation never exceeds the food level.
        assertEquals(Math.min(food.saturation(), 2 + food.nutrition()), foodData.getSaturationLevel(), 1e-4);
        // Regeneration is the golden apple's always-applied effect, carried into the sandwich.
        assertNotNull(player.getEffect(MobEffects.REGENERATION));
        assertTrue(sandwich.isEmpty());
        assertTrue(isDone(player, "ate_sandwich"));
    }

    @Test
    void theNameAndTooltipListTheFillingAndShiftShowsAllOfIt() {
        var sandwich = composeSandwich(createPlayer(), 1,
                COOKED_BEEF, CARROT, APPLE, BEETROOT, COOKED_CHICKEN);
        // The name lists one filling, apple, and counts the other four.
        assertEquals("Decent Sandwich with Apple and 4 more", sandwich.getHoverName().getString());
        assertTrue(tooltip(sandwich).contains("Filling: Apple, Beetroot, Carrot and 2 more"));
        // The shift flag is static, so it is reset right after the read to keep other tests
        // unaffected.
        Screen.setShiftDown(true);
        var full = tooltip(sandwich);
        Screen.setShiftDown(false);
        // Cooked beef is listed as Steak, its in-game name.
        assertTrue(full.contains("Filling: Apple, Beetroot, Carrot, Steak, Cooked Chicken"));
    }

    /**
     * Renders each tooltip line to plain text, with no player and normal rather than advanced
     * flags.
     */
    private static List<String> tooltip(ItemStack stack) {
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    @Test
    void sandwichesCraftedIntoAPackComeBackWhenItIsOpened() {
        var player = createPlayer();
        var first = composeSandwich(player, 1, CARROT);
        var second = composeSandwich(player, 1, COOKED_BEEF);
        player.closeContainer();
        // A 3 by 1 grid with a gap checks that the pack recipe ignores placement.
        var grid = CraftingInput.of(3, 1, List.of(first, ItemStack.EMPTY, second));
        // The recipe is found through the level's recipe access, so matching runs as it would in a
        // crafting table.
        var pack = player.level().recipeAccess().getRecipeFor(RecipeType.CRAFTING, grid, player.level()).orElseThrow()
                .value().assemble(grid, player.level().registryAccess());
        assertEquals("Sandwich Pack (2)", pack.getHoverName().getString());
        use(player, pack);
        assertTrue(pack.isEmpty());
        // Opening the pack returns each sandwich with its components intact, in grid order, into
        // inventory slots 0 and 1.
        assertTrue(ItemStack.isSameItemSameComponents(first, player.getInventory().getItem(0)));
        assertTrue(ItemStack.isSameItemSameComponents(second, player.getInventory().getItem(1)));
    }
}
