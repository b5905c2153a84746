package dev.welvotra.sandwichstation.item;

import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.logic.PackedSandwich;
import dev.welvotra.sandwichstation.station.ComposedFoodStacks;
import dev.welvotra.sandwichstation.station.McStackData;

import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 *  Opens a Sandwich Pack: every recorded stack goes back into the opener's inventory.
 */
@UtilityClass
public class SandwichPackOpening {

    /**
     * Handed-out stacks are split at this size.
     */
    private final int STACK_LIMIT = 64;

    /**
     * Opens one pack from the held stack. Consumes a pack and returns true on the server.
     */
    public boolean openPack(Level level, Player player, ItemStack packStack) {
        // A pack with no contents is not consumed on either side.
        List<PackedSandwich> contents = ComposedFoodStacks.getPackContents(packStack);
        if (contents.isEmpty()) {
            return false;
        }
        // The client only reports success; the server hands out the sandwiches.
        if (level.isClientSide()) {
            return true;
        }

        // Recorded stacks are read before the shrink, which can empty the held stack.
        List<ItemStack> exactItems = McStackData.getPackedItems(packStack);
        packStack.shrink(1);
        if (exactItems.isEmpty()) {
            // Pack without recorded stacks: rebuild sandwiches from the counted contents.
            for (PackedSandwich packed : contents) {
                handOverSandwiches(player, packed);
            }
        } else {
            // When recorded stacks exist, the counted contents are not used.
            for (ItemStack sandwich : exactItems) {
                McInventory.placeItemBackInInventory(player, sandwich);
            }
        }
        // The sound plays only on the server, after the sandwiches are handed out.
        if (StationConfigStore.getConfig().getIntegration().isPlayCraftSound()) {
            player.playSound(SoundEvents.ITEM_PICKUP, 0.7f, 1.2f);
        }
        return true;
    }

    private void handOverSandwiches(Player player, PackedSandwich contents) {
        int remaining = contents.count();
        while (remaining > 0) {
            // A count of 150 is handed out as 64, 64 and 22.
            int stackCount = Math.min(remaining, STACK_LIMIT);
            ItemStack sandwichStack =
                    ComposedFoodStacks.createAndGetSandwichStack(
                            contents.tier(), contents.food(), stackCount);
            McInventory.placeItemBackInInventory(player, sandwichStack);
            remaining -= stackCount;
        }
    }
}
