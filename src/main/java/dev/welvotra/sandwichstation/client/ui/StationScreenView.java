/*
 * Draws the station screen through a DrawSurface. drawPanel paints the background, then the
 * station slot wells, then the player inventory wells, and last the faded example items in empty
 * input slots, so the hints land on top of the wells. drawLabels writes the title and inventory
 * label at fixed offsets. onScreenOpened refreshes the examples that SlotHintCarousel cycles
 * through. Each drawPanel call reads the usable ingredient slot count from StationConfigStore, so
 * a changed config value shows on the next draw.
 */
package dev.welvotra.sandwichstation.client.ui;

import static dev.welvotra.sandwichstation.menu.StationMenuConstants.*;

import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.menu.SandwichStationMenu;

import lombok.experimental.UtilityClass;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

@UtilityClass
public class StationScreenView {

    public void onScreenOpened() {
        SlotHintCarousel.refreshExamples();
    }

    public void drawPanel(@NotNull DrawSurface surface, @NotNull SandwichStationMenu menu, int left, int top) {
        StationScreenBackground.drawBackground(surface, left, top);
        drawStationSlots(surface, left, top);
        drawPlayerSlots(surface, left, top);
        drawSlotHints(surface, menu, left, top);
    }

    public void drawLabels(@NotNull DrawSurface surface, @NotNull Component title, @NotNull Component inventoryTitle) {
        surface.drawText(title, StationScreenStyleConstants.TITLE_X, StationScreenStyleConstants.TITLE_Y, StationScreenStyleConstants.COLOR_TITLE);
        surface.drawText(inventoryTitle, StationScreenStyleConstants.INVENTORY_LABEL_X, StationScreenStyleConstants.INVENTORY_LABEL_Y, StationScreenStyleConstants.COLOR_TITLE);
    }

    // Shows example items in empty input slots; ingredient slots form a 3x3 grid.
    private void drawSlotHints(@NotNull DrawSurface surface, @NotNull SandwichStationMenu menu, int left, int top) {
        // One timestamp is shared by all hints in this call so they animate in step; the base hint
        // passes 1600 to getScrimColor, and all ingredient hints share one scrim computed with
        // 2400.
        long now = System.currentTimeMillis();
        if (!menu.hasBaseItem()) {
            drawGhost(surface, SlotHintCarousel.getBaseExampleOrEmpty(now), left + BASE_SLOT_X, top + BASE_SLOT_Y, SlotHintCarousel.getScrimColor(now, 1600, StationScreenStyleConstants.COLOR_INPUT_SLOT));
        }

        int usableSlots = StationConfigStore.getConfig().getNutrition().getMaxIngredientSlots();
        int scrim = SlotHintCarousel.getScrimColor(now, 2400, StationScreenStyleConstants.COLOR_INPUT_SLOT);
        // Only usable slots get hints. With three columns, ingredient 4 gives column 4 % 3 = 1 and
        // row 4 / 3 = 1, so it is drawn one SLOT_SIZE right of and below the grid origin.
        for (int ingredient = 0; ingredient < usableSlots; ingredient++) {
            if (!menu.hasIngredientItem(ingredient)) {
                int column = ingredient % INGREDIENT_COLUMN_COUNT;
                int row = ingredient / INGREDIENT_COLUMN_COUNT;
                // The slot index is passed so each ingredient slot can show its own example.
                drawGhost(surface, SlotHintCarousel.getFillingExampleOrEmpty(now, ingredient), left + INGREDIENT_GRID_X + column * SLOT_SIZE, top + INGREDIENT_GRID_Y + row * SLOT_SIZE, scrim);
            }
        }
    }

    private void drawGhost(@NotNull DrawSurface surface, @NotNull ItemStack example, int slotX, int slotY, int scrim) {
        // An empty example means there is no hint, so nothing is drawn.
        if (!example.isEmpty()) {
            surface.drawGhostItem(example, slotX, slotY, scrim);
        }
    }

    private void drawStationSlots(@NotNull DrawSurface surface, int left, int top) {
        drawInputSlotWell(surface, left + BASE_SLOT_X, top + BASE_SLOT_Y, StationScreenStyleConstants.COLOR_INPUT_SLOT);

        // Ingredient slots past the configured limit are drawn as locked.
        int usableSlots = StationConfigStore.getConfig().getNutrition().getMaxIngredientSlots();
        for (int ingredient = 0; ingredient < INGREDIENT_SLOT_COUNT; ingredient++) {
            int column = ingredient % INGREDIENT_COLUMN_COUNT;
            int row = ingredient / INGREDIENT_COLUMN_COUNT;
            // With a limit of 5, indices 0 to 4 get the input colour and 5 onward the locked
            // colour; a limit at or above INGREDIENT_SLOT_COUNT leaves no slot locked.
            int color = ingredient < usableSlots ? StationScreenStyleConstants.COLOR_INPUT_SLOT : StationScreenStyleConstants.COLOR_SLOT_LOCKED;
            drawInputSlotWell(surface, left + INGREDIENT_GRID_X + column * SLOT_SIZE, top + INGREDIENT_GRID_Y + row * SLOT_SIZE, color);
        }

        // The result slot uses the plain slot colour set, not the input-slot set.
        drawSlotWell(surface, left + RESULT_SLOT_X, top + RESULT_SLOT_Y, StationScreenStyleConstants.COLOR_SLOT);
    }

    private void drawPlayerSlots(@NotNull DrawSurface surface, int left, int top) {
        for (int slot = 0; slot < PLAYER_INVENTORY_SLOT_COUNT; slot++) {
            // Nine slots per row, so slot 13 lands at column 4, row 1.
            int column = slot % 9;
            int row = slot / 9;
            drawSlotWell(surface, left + PLAYER_INVENTORY_X + column * SLOT_SIZE, top + PLAYER_INVENTORY_Y + row * SLOT_SIZE, StationScreenStyleConstants.COLOR_SLOT);
        }
        for (int slot = 0; slot < PLAYER_HOTBAR_SLOT_COUNT; slot++) {
            // The hotbar shares the inventory's left edge but sits at its own Y, PLAYER_HOTBAR_Y.
            drawSlotWell(surface, left + PLAYER_INVENTORY_X + slot * SLOT_SIZE, top + PLAYER_HOTBAR_Y, StationScreenStyleConstants.COLOR_SLOT);
        }
    }

    /**
     * This helper and drawInputSlotWell differ only in the shadow and highlight colours they pass;
     * the fill colour comes from the caller.
     */
    private void drawSlotWell(@NotNull DrawSurface surface, int slotX, int slotY, int color) {
        StationScreenBackground.drawSlotWell(surface, slotX, slotY, color, StationScreenStyleConstants.COLOR_SLOT_SHADOW, StationScreenStyleConstants.COLOR_SLOT_HIGHLIGHT);
    }

    private void drawInputSlotWell(@NotNull DrawSurface surface, int slotX, int slotY, int color) {
        StationScreenBackground.drawSlotWell(surface, slotX, slotY, color, StationScreenStyleConstants.COLOR_INPUT_SLOT_SHADOW, StationScreenStyleConstants.COLOR_INPUT_SLOT_HIGHLIGHT);
    }

}
