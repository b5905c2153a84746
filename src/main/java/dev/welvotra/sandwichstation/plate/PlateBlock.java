package dev.welvotra.sandwichstation.plate;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plate block using the shared serving plate interactions.
 */
public final class PlateBlock extends ServingPlateInteractions {
    /**
     * All behaviour comes from the shared serving plate interactions.
     */
    public PlateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
