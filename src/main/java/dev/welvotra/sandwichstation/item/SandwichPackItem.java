/*
 * An item whose name, tooltip and use are all derived from the pack contents stored on its stack.
 * The name is built from those contents. The tooltip adds one grey line per packed entry with its
 * count. Using the item hands the held stack to SandwichPackOpening.
 */
package dev.welvotra.sandwichstation.item;

import dev.welvotra.sandwichstation.station.ComposedFoodNames;
import dev.welvotra.sandwichstation.station.ComposedFoodStacks;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public final class SandwichPackItem extends Item {

    public SandwichPackItem(Properties properties) {
        super(properties);
    }

    @Override
    public Component getName(ItemStack stack) {
        return ComposedFoodNames.createAndGetPackName(ComposedFoodStacks.getPackContents(stack));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // SUCCESS only when openPack reports true; otherwise PASS.
        return SandwichPackOpening.openPack(level, player, player.getItemInHand(hand)) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> lines, TooltipFlag tooltipFlag) {
        // The standard lines come first, so the pack lines follow them.
        super.appendHoverText(stack, context, tooltipDisplay, lines, tooltipFlag);
        for (var packed : ComposedFoodStacks.getPackContents(stack)) {
            // The count goes in as a literal string argument to the counted translation key.
            lines.accept(Component.translatable("sandwichstation.tooltip.counted", ComposedFoodNames.createAndGetPackedSandwichName(packed.tier(), packed.food(), ComposedFoodNames.PACKED_FILLING_COUNT),
                    Component.literal(String.valueOf(packed.count()))).withStyle(ChatFormatting.GRAY));
        }
    }
}
