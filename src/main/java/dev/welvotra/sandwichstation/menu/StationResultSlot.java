/*
 * Output slot that refuses every placed stack. Taking its stack first tells the owning menu to
 * spend the ingredients for that craft, then runs the slot's normal take handling.
 */
package dev.welvotra.sandwichstation.menu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class StationResultSlot extends Slot {
    private final SandwichStationMenu menu;

    public StationResultSlot(SandwichStationMenu menu, Container container, int index, int x, int y) {
        super(container, index, x, y);
        this.menu = menu;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return false;
    }

    @Override
    public void onTake(Player player, ItemStack stack) {
        menu.spendIngredientsAfterCraft(player);
        super.onTake(player, stack);
    }
}
