/*
 * Menu slot that accepts a stack only when StationRules judges it a valid base. The config is read
 * from StationConfigStore on every placement attempt, so a config reload takes effect at once.
 */
package dev.welvotra.sandwichstation.menu;

import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.station.StationRules;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class StationBaseSlot extends Slot {
    public StationBaseSlot(Container container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return StationRules.isValidBase(stack, StationConfigStore.getConfig());
    }
}
