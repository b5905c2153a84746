/*
 * Block entity that holds the one sandwich stack served on a plate. It marks itself changed on
 * each update and saves the stack under the Sandwich key, so it survives a reload.
 */
package dev.welvotra.sandwichstation.plate;

import dev.welvotra.sandwichstation.SandwichStationContent;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class PlateBlockEntity extends BlockEntity {
    /**
     * Starts as EMPTY rather than null, so saving and taking never meet a missing stack.
     */
    private ItemStack servedSandwich = ItemStack.EMPTY;

    public PlateBlockEntity(BlockPos pos, BlockState state) {
        // The type is looked up through SandwichStationContent, so instances can be made only
        // after the plate entity type is registered.
        super(SandwichStationContent.getPlateEntityType(), pos, state);
    }

    public void setServedSandwich(ItemStack sandwich) {
        servedSandwich = sandwich;
        setChanged();
    }

    // The block state keeps the serving; the sandwich itself is saved with the block entity.
    @Override
    protected void saveAdditional(ValueOutput output) {
        // OPTIONAL_CODEC accepts an empty stack, so an empty plate saves without error.
        output.store("Sandwich", ItemStack.OPTIONAL_CODEC, servedSandwich);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        // A missing entry loads as an empty plate.
        servedSandwich = input.read("Sandwich", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
    }

    public ItemStack takeServedSandwich() {
        // Hands out the held stack itself and clears the field, so the same sandwich cannot be
        // taken twice.
        ItemStack taken = servedSandwich;
        setServedSandwich(ItemStack.EMPTY);
        return taken;
    }
}
