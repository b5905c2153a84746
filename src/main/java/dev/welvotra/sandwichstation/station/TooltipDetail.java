package dev.welvotra.sandwichstation.station;

import java.util.function.BooleanSupplier;

import lombok.experimental.UtilityClass;

/**
 * Toggle for whether the station's result tooltip shows its expanded detail. The default
 * (unbound) reports not expanded.
 */
@UtilityClass
public class TooltipDetail {

    // Supplies whether the expanded tooltip key is currently held.
    static BooleanSupplier expandedKey = () -> false;

    /** Installs the live check for the key that expands the tooltip. */
    public void bindExpandedKey(BooleanSupplier key) {
        // Replaces any earlier binding; later calls to isExpanded use only this one.
        expandedKey = key;
    }

    /** Returns whether the expanded station tooltip detail should be shown right now. */
    public boolean isExpanded() {
        // Evaluated on each call, so the result follows the key's current state.
        return expandedKey.getAsBoolean();
    }
}
