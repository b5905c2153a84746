/*
 * Picks example items to show in empty station slots. refreshExamples filters a fixed list of
 * candidates through the current config's base and ingredient rules. The getters then rotate
 * through the filtered lists, moving on every 1200 milliseconds of the given clock. getScrimColor
 * gives a pulsing overlay colour. Until refreshExamples runs, both lists are empty and the getters
 * return ItemStack.EMPTY. After a config change, the lists keep the old results until
 * refreshExamples runs again.
 */
package dev.welvotra.sandwichstation.client.ui;

import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.station.StationRules;

import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

@UtilityClass
public class SlotHintCarousel {

    private static final List<Item> CANDIDATES = List.of(Items.BREAD, Items.PAPER, Items.COOKED_BEEF, Items.CARROT,
            Items.APPLE, Items.COOKED_CHICKEN, Items.BEETROOT, Items.GOLDEN_APPLE);

    /**
     * Both lists are replaced whole on refresh and never changed in place.
     */
    private static List<ItemStack> baseExamples = List.of();
    private static List<ItemStack> fillingExamples = List.of();

    public void refreshExamples() {
        baseExamples = CANDIDATES.stream().map(ItemStack::new).filter(stack -> StationRules.isValidBase(stack, StationConfigStore.getConfig())).toList();
        fillingExamples = CANDIDATES.stream().map(ItemStack::new).filter(stack -> StationRules.isValidIngredient(stack, StationConfigStore.getConfig())).toList();
    }

    public @NotNull ItemStack getBaseExampleOrEmpty(long now) {
        return getExampleOrEmpty(baseExamples, now, 0);
    }

    public @NotNull ItemStack getFillingExampleOrEmpty(long now, int slot) {
        return getExampleOrEmpty(fillingExamples, now, slot);
    }

    // The alpha rises from 0x60 to 0xC0 and back once per period.
    public int getScrimColor(long now, int periodMillis, int color) {
        // Triangle wave from 0 to 1 and back. For example, a period of 2000 at now 500 gives 1 -
        // |1 - 0.5| = 0.5, so the alpha is 0x60 + 0x30 = 0x90.
        double rise = 1 - Math.abs(1 - 2.0 * Math.floorMod(now, periodMillis) / periodMillis);
        // The colour keeps its RGB bits and its alpha is replaced.
        return (0x60 + (int) Math.round(rise * 0x60)) << 24 | color & 0xFFFFFF;
    }

    private @NotNull ItemStack getExampleOrEmpty(@NotNull List<ItemStack> examples, long now, int offset) {
        // The offset staggers slots. With 3 examples, now 3700 and offset 2: 3700 / 1200 = 3, plus
        // 2 is 5, and floorMod(5, 3) gives index 2.
        return examples.isEmpty() ? ItemStack.EMPTY : examples.get(Math.floorMod(now / 1200 + offset, examples.size()));
    }

}
