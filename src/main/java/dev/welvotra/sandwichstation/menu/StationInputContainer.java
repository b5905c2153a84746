/*
 * Simple container of INPUT_CONTAINER_SIZE slots that runs a settable listener after every content
 * change. The listener does nothing until a menu sets one.
 */
package dev.welvotra.sandwichstation.menu;

import lombok.Setter;

import net.minecraft.world.SimpleContainer;

public final class StationInputContainer extends SimpleContainer {
    @Setter
    private Runnable changeListener = () -> { };

    public StationInputContainer() {
        super(StationMenuConstants.INPUT_CONTAINER_SIZE);
    }

    @Override
    public void setChanged() {
        super.setChanged();
        changeListener.run();
    }
}
