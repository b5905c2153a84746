/*
 * Tests StationComposer.createAndGetResultStack by placing items straight into a
 * StationInputContainer, with slot 0 as the base and later slots as fillings, then reading the
 * tier, serving count and stored food from the result. Under JUnit's default lifecycle each test
 * gets its own default StationConfig, so the changes a test makes stay within that test. The pack
 * test is the exception: it reads the capacity from the store's global config. The tests cover the
 * tiers, splitting into servings, skipped and locked slots, a disabled station, automatic wrapping
 * into a pack and which stacks isPackable accepts.
 */
package dev.welvotra.sandwichstation.station;

import static dev.welvotra.sandwichstation.item.SandwichPackAssembly.isPackable;
import static dev.welvotra.sandwichstation.station.ComposedFoodStacks.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.sandwichstation.SandwichStationContent;
import dev.welvotra.sandwichstation.StationTestHost;
import dev.welvotra.sandwichstation.config.StationConfig;
import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.logic.SandwichTier;
import dev.welvotra.sandwichstation.menu.StationInputContainer;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class StationComposerTest {
    private final StationConfig config = StationConfig.createAndGetDefaultConfig();

    /** Lays the base and fillings into the input slots in order. */
    private ItemStack compose(Item... items) {
        // Loads the mod so that its content is registered before any stack is composed.
        StationTestHost.start();
        var inputs = new StationInputContainer();
        for (int index = 0; index < items.length; index++) {
            inputs.setItem(index, new ItemStack(items[index]));
        }
        // This test's own config is passed in directly, not the store's global config.
        return StationComposer.createAndGetResultStack(inputs, config);
    }

    @Test
    void theTierFollowsNutritionAndABigFillingIsSplitIntoServings() {
        // Paper brings nothing and a beetroot 1: humble. Bread and a carrot make 8: decent.
        assertEquals(SandwichTier.HUMBLE, getSandwichTierOrNull(compose(PAPER, BEETROOT)));
        assertEquals(SandwichTier.DECENT, getSandwichTierOrNull(compose(BREAD, CARROT)));
        // 5 + 3 x 8 = 29 hunger, at most 10 a serving: three sandwiches of 10.
        var big = compose(BREAD, COOKED_BEEF, COOKED_BEEF, COOKED_BEEF);
        assertEquals(3, big.getCount());
        assertEquals(10, getComposedFoodOrNull(big).nutrition());
    }

    @Test
    void invalidAndLockedSlotsAreSkippedAndADisabledStationGivesNothing() {
        // With two filling slots allowed, container indices 1 and 2 stay open and index 3 is
        // locked.
        config.getNutrition().setMaxIngredientSlots(2);
        // The stick is no ingredient and the apple sits in the locked third slot.
        assertEquals(List.of("minecraft:carrot"), getComposedFoodOrNull(compose(BREAD, CARROT, STICK, APPLE)).ingredientIds());
        // A stick cannot serve as the base, so nothing is made even with a valid filling.
        assertTrue(compose(STICK, CARROT).isEmpty());
        config.setStationEnabled(false);
        assertTrue(compose(BREAD, CARROT).isEmpty());
    }

    @Test
    void servingsThatFitOnePackAreWrappedWhenAutoWrapIsOn() {
        config.getNutrition().setAutoWrapServings(true);
        var pack = compose(BREAD, COOKED_BEEF, COOKED_BEEF, COOKED_BEEF);
        assertEquals(SandwichStationContent.getSandwichPackItem(), pack.getItem());
        // The three servings of 10 fit in one pack, which records them as a single entry with a
        // count of 3.
        assertEquals(3, getPackContents(pack).get(0).count());
    }

    @Test
    void aPackHoldsFromTwoSandwichesUpToItsCapacityAndNothingElse() {
        var sandwich = compose(BREAD, CARROT);
        int capacity = StationConfigStore.getConfig().getNutrition().getPackCapacity();
        // One sandwich alone is not enough for a pack.
        assertFalse(isPackable(List.of(sandwich)));
        assertTrue(isPackable(Collections.nCopies(capacity, sandwich)));
        // One sandwich more than the capacity is rejected.
        assertFalse(isPackable(Collections.nCopies(capacity + 1, sandwich)));
        // Bread among the sandwiches makes the whole list unpackable.
        assertFalse(isPackable(List.of(sandwich, sandwich, new ItemStack(BREAD))));
    }
}
