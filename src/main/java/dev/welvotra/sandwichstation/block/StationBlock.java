/*
 * A block that has no state or behaviour of its own beyond an empty-hand use. That use opens the
 * station menu through StationBlockInteraction.
 */
package dev.welvotra.sandwichstation.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class StationBlock extends Block {

    public StationBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        StationBlockInteraction.openStationMenu(level, pos, player);
        // The result is SUCCESS on every call, whatever openStationMenu did.
        return InteractionResult.SUCCESS;
    }
}
