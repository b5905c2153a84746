package dev.welvotra.sandwichstation.item;

import lombok.experimental.UtilityClass;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

@UtilityClass
public class McInventory {

    // What does not fit is dropped at the player's feet.
    public void placeItemBackInInventory(Player player, ItemStack stack) {
        player.getInventory().placeItemBackInInventory(stack);
    }
}
