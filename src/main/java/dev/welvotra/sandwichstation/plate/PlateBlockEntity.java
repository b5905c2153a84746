package dev.welvotra.sandwichstation.plate;

import dev.welvotra.sandwichstation.SandwichStationContent;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class PlateBlockEntity extends BlockEntity {
    private ItemStack servedSandwich = ItemStack.EMPTY;

    public PlateBlockEntity(BlockPos pos, BlockState state) {
        super(SandwichStationContent.getPlateEntityType(), pos, state);
    }

    public void setServedSandwich(ItemStack sandwich) {
        servedSandwich = sandwich;
        setChanged();
    }

    public ItemStack takeServedSandwich() {
        ItemStack taken = servedSandwich;
        setServedSandwich(ItemStack.EMPTY);
        return taken;
    }
}
