/*
 * Adds a composed sandwich's tooltip lines in a fixed order. First comes a gold badge of nutrition
 * and saturation, optionally with a quality word. Then come a gray filling list, an aqua flavour
 * score, and one blue line per effect. Which of these lines appear depends on the integration and
 * diversity settings of the current config.
 */
package dev.welvotra.sandwichstation.station;

import dev.welvotra.sandwichstation.config.StationConfigStore;

import java.util.Locale;
import java.util.function.Consumer;

import lombok.experimental.UtilityClass;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

@UtilityClass
public class ComposedFoodTooltip {

    public static void appendSandwichLines(ItemStack stack, Consumer<Component> lines) {
        var food = ComposedFoodStacks.getComposedFoodOrNull(stack);
        // A sandwich from the creative menu has no composition.
        if (food == null) {
            return;
        }
        var config = StationConfigStore.getConfig();
        var integration = config.getIntegration();
        int score = food.diversityScore();
        // A flavour score from 2 up reads as tasty, from 4 up as gourmet.
        Component badge = Component.translatable("sandwichstation.tooltip.badge", String.valueOf(food.nutrition()), String.format(Locale.ROOT, "%.1f", food.saturation()));
        lines.accept((integration.isShowQualityTooltip()
                ? Component.translatable("sandwichstation.tooltip.quality", badge, Component.translatable("sandwichstation.quality." + (score >= 4 ? "gourmet" : score >= 2 ? "tasty" : "plain")))
                : Component.translatable("sandwichstation.tooltip.plain", badge)).withStyle(ChatFormatting.GOLD));
        if (integration.isShowIngredientTooltip() && !food.isEmpty()) {
            // With shift held, TooltipDetail shows the whole ranked list; otherwise
            // getMaxTooltipIngredients caps it. With five fillings and a cap of 3, the line ends
            // in "and 2 more".
            var ranked = ComposedFoodNames.createAndGetRankedFilling(food.ingredientIds());
            lines.accept(Component.translatable("sandwichstation.tooltip.ingredients", ComposedFoodNames.createAndGetFillingLine(ranked,
                    TooltipDetail.isExpanded() ? ranked.size() : integration.getMaxTooltipIngredients())).withStyle(ChatFormatting.GRAY));
        }
        if (config.getDiversity().isEnabled()) {
            lines.accept(Component.translatable("sandwichstation.tooltip.flavour", String.valueOf(score)).withStyle(ChatFormatting.AQUA));
        }
        for (var effect : food.effects()) {
            // Ticks become m:ss at 20 ticks a second using integer division. So 1500 ticks is 75
            // seconds, shown as 1:15, and 30 ticks shows as 0:01.
            int seconds = effect.durationTicks() / 20;
            // The colon becomes a dot, so minecraft:regeneration uses the key
            // effect.minecraft.regeneration. Amplifier 0 is shown as enchantment level 1.
            lines.accept(Component.translatable("sandwichstation.tooltip.effect", Component.translatable("effect." + effect.effectId().replace(':', '.')),
                    Component.translatable("enchantment.level." + (effect.amplifier() + 1)), String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)).withStyle(ChatFormatting.BLUE));
        }
    }
}
