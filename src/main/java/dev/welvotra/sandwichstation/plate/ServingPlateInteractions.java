/*
 * Plate block behaviour. The SERVING block state records which tier's serving is shown, while a
 * PlateBlockEntity holds the actual sandwich stack. Using a sandwich on an empty plate moves one
 * item onto it and sets SERVING from the tier. Using an occupied plate hands the stored sandwich
 * back and resets SERVING to 0. Stacks and state change only on the server, and both sides report
 * success.
 */
package dev.welvotra.sandwichstation.plate;

import dev.welvotra.sandwichstation.item.McInventory;
import dev.welvotra.sandwichstation.station.ComposedFoodStacks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class ServingPlateInteractions extends Block implements EntityBlock {
    // 0 is an empty plate, otherwise the tier's plate serving.
    public static final IntegerProperty SERVING = IntegerProperty.create("serving", 0, 6);

    public ServingPlateInteractions(Properties properties) {
        super(properties);
        // Plates start empty.
        registerDefaultState(stateDefinition.any().setValue(SERVING, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(SERVING);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PlateBlockEntity(pos, state);
    }

    // Anything but a sandwich on an empty plate falls through to the empty-hand use.
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        var tier = ComposedFoodStacks.getSandwichTierOrNull(stack);
        // A sandwich held against an occupied plate also falls through, so the empty-hand use
        // hands the served sandwich back.
        if (tier == null || state.getValue(SERVING) != 0) {
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }
        if (!level.isClientSide()) {
            ((PlateBlockEntity) level.getBlockEntity(pos)).setServedSandwich(stack.split(1));
            // Flag 3 updates neighbours and sends the new state to clients, which is how the
            // client learns the serving.
            level.setBlock(pos, state.setValue(SERVING, tier.getPlateServing()), 3);
        }
        return InteractionResult.SUCCESS;
    }

    // The client has no copy of the sandwich, so it goes by the state.
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (state.getValue(SERVING) == 0) {
            return InteractionResult.PASS;
        }
        if (!level.isClientSide()) {
            // Given back through McInventory, after which the state reset makes the plate read
            // empty on both sides.
            McInventory.placeItemBackInInventory(player, ((PlateBlockEntity) level.getBlockEntity(pos)).takeServedSandwich());
            level.setBlock(pos, state.setValue(SERVING, 0), 3);
        }
        return InteractionResult.SUCCESS;
    }
}
