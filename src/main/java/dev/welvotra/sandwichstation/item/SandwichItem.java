/*
 * A tiered sandwich item: its name comes from its tier alone, eating is passed to
 * ComposedFoodConsumption with the tier's toasted flag, and its tooltip adds sandwich lines after
 * the base item's lines.
 */
package dev.welvotra.sandwichstation.item;

import dev.welvotra.sandwichstation.logic.SandwichTier;
import dev.welvotra.sandwichstation.station.ComposedFoodNames;
import dev.welvotra.sandwichstation.station.ComposedFoodTooltip;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/** One of the tiered sandwiches. */
public final class SandwichItem extends Item {

    /**
     * Set once at construction and shared by every stack of this item, so no per-stack data can
     * change the name.
     */
    private final SandwichTier tier;

    public SandwichItem(Properties properties, SandwichTier tier) {
        super(properties);
        this.tier = tier;
    }

    /** Always shows the tier name. */
    @Override
    public Component getName(ItemStack stack) {
        return ComposedFoodNames.createAndGetSandwichName(tier);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Passing the tier's flag records toasted tiers as toasted meals for advancements.
        return ComposedFoodConsumption.finishEatingAndGetRemainder(stack, level, entity, tier.isToasted());
    }

    @Override
    public void appendHoverText(
            ItemStack stack,
            Item.TooltipContext context,
            TooltipDisplay tooltipDisplay,
            Consumer<Component> lines,
            TooltipFlag tooltipFlag) {
        // The base item's lines come first, so the sandwich lines follow them.
        super.appendHoverText(stack, context, tooltipDisplay, lines, tooltipFlag);
        ComposedFoodTooltip.appendSandwichLines(stack, lines);
    }
}
