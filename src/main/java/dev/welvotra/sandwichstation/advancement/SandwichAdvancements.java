/*
 * Awards the eating advancements, only on the server and only for a stack that carries a
 * composition: every such meal triggers ATE_SANDWICH, and a toasted one also triggers
 * ATE_TOASTED_SANDWICH.
 */
package dev.welvotra.sandwichstation.advancement;

import dev.welvotra.sandwichstation.station.ComposedFoodStacks;

import lombok.experimental.UtilityClass;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@UtilityClass
public class SandwichAdvancements {

    public void recordMeal(ServerPlayer player, Level level, ItemStack stack, boolean toasted) {
        // A stack for which getComposedFoodOrNull gives null awards nothing.
        if (!level.isClientSide() && ComposedFoodStacks.getComposedFoodOrNull(stack) != null) {
            SandwichEvent.ATE_SANDWICH.triggerFor(player);
            if (toasted) {
                SandwichEvent.ATE_TOASTED_SANDWICH.triggerFor(player);
            }
        }
    }
}
