/*
 * Turns composed servings into item stacks and reads them back, storing composition and pack
 * contents as JSON strings under the Composition and Pack keys of the stack's custom data. The
 * result for the station is either a counted sandwich stack or a pack holding one packed entry,
 * chosen from the nutrition config.
 */
package dev.welvotra.sandwichstation.station;

import dev.welvotra.sandwichstation.SandwichStationContent;
import dev.welvotra.sandwichstation.config.NutritionConfig;
import dev.welvotra.sandwichstation.logic.ComposedFood;
import dev.welvotra.sandwichstation.logic.ComposedFoodCodec;
import dev.welvotra.sandwichstation.logic.ComposedServing;
import dev.welvotra.sandwichstation.logic.PackedSandwich;
import dev.welvotra.sandwichstation.logic.SandwichPackCodec;
import dev.welvotra.sandwichstation.logic.SandwichTier;

import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.ItemStack;

/**
 * Reading, writing and identifying composed-food stacks.
 */
@UtilityClass
public class ComposedFoodStacks {
    /**
     * Only items in the sandwichstation namespace are looked up; the prefix is stripped and the
     * tier lookup falls back to null, so other items also give null.
     */
    public static SandwichTier getSandwichTierOrNull(ItemStack stack) {
        String itemId = McIdentifiers.getItemId(stack.getItem());
        String prefix = "sandwichstation:";
        return itemId.startsWith(prefix) ? SandwichTier.getTierByItemId(
                itemId.substring(prefix.length()),
                null) : null;
    }

    public static ItemStack createAndGetResultStack(
            ComposedServing serving,
            NutritionConfig nutrition) {
        // For example, with auto-wrap on and capacity 4, 3 servings become a pack with one entry
        // of 3, 1 serving stays a single sandwich, and 6 servings exceed the capacity and become a
        // stack of 6 sandwiches.
        if (nutrition.isAutoWrapServings()
                && serving.servings() > 1
                && serving.servings() <= nutrition.getPackCapacity()) {
            return createAndGetPackStack(List.of(new PackedSandwich(
                    serving.tier(),
                    serving.food(),
                    serving.servings())));
        }
        return createAndGetSandwichStack(
                serving.tier(),
                serving.food(),
                serving.servings());
    }

    public static ItemStack createAndGetSandwichStack(
            SandwichTier tier,
            ComposedFood food,
            int count) {
        // The stack count equals the serving count; sandwich items stack to 64.
        ItemStack stack = new ItemStack(
                SandwichStationContent.getSandwichItem(tier),
                count);
        // A null food gives a sandwich with no Composition entry.
        if (food != null) {
            McStackData.setData(
                    stack,
                    "Composition",
                    ComposedFoodCodec.createAndGetJson(food));
        }
        return stack;
    }

    public static ItemStack createAndGetPackStack(
            List<PackedSandwich> contents) {
        // Always a single pack item, since pack items stack to 1.
        ItemStack stack = new ItemStack(
                SandwichStationContent.getSandwichPackItem());
        McStackData.setData(
                stack,
                "Pack",
                SandwichPackCodec.createAndGetJson(contents));
        return stack;
    }

    public static ComposedFood getComposedFoodOrNull(ItemStack stack) {
        return ComposedFoodCodec.createAndGetComposedFoodOrNull(
                McStackData.getData(stack, "Composition"));
    }

    /**
     * The same Pack key written by createAndGetPackStack is read back here.
     */
    public static List<PackedSandwich> getPackContents(ItemStack stack) {
        return SandwichPackCodec.createAndGetContents(
                McStackData.getData(stack, "Pack"));
    }
}
