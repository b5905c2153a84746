// Stand-in of the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player player;

    public Inventory(Player player) {
        // Only 36 slots; the game's inventory also holds the armour and offhand slots.
        super(36);
        this.player = player;
    }

    /** Merges into matching stacks, then fills empty slots; true when all of it fitted. */
    public boolean add(ItemStack stack) {
        // Merges in slot order only; the game first tries the selected hotbar slot and the
        // offhand.
        for (int slot = 0; slot < getContainerSize() && !stack.isEmpty(); slot++) {
            ItemStack present = getItem(slot);
            if (!present.isEmpty() && ItemStack.isSameItemSameComponents(present, stack)) {
                int amount = Math.min(stack.getCount(), present.getMaxStackSize() - present.getCount());
                present.grow(amount);
                stack.shrink(amount);
            }
        }
        for (int slot = 0; slot < getContainerSize() && !stack.isEmpty(); slot++) {
            if (getItem(slot).isEmpty()) {
                setItem(slot, stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
            }
        }
        return stack.isEmpty();
    }

    /** What does not fit is dropped at the player's feet. */
    public void placeItemBackInInventory(ItemStack stack) {
        if (!stack.isEmpty() && !add(stack)) {
            player.drop(stack.copy());
            stack.setCount(0);
        }
    }

    public int countItem(Item item) {
        int total = 0;
        for (int slot = 0; slot < getContainerSize(); slot++) {
            total += getItem(slot).getItem() == item ? getItem(slot).getCount() : 0;
        }
        return total;
    }
}
