/*
 * Checks that ingredient wells beyond the configured slot limit are drawn in the locked colour.
 * The test opens a station menu, builds its screen through MenuScreens, lowers the global slot
 * limit to 5, renders onto an image and samples one pixel in an open well and one in a locked
 * well.
 */
package dev.welvotra.sandwichstation.client;

import static dev.welvotra.sandwichstation.client.ui.StationScreenStyleConstants.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.welvotra.sandwichstation.SandwichStationContent;
import dev.welvotra.sandwichstation.StationTestHost;
import dev.welvotra.sandwichstation.config.StationConfigStore;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

class StationScreenTest {

    @Test
    void wellsPastTheSlotLimitAreDrawnLocked() {
        var player = StationTestHost.createPlayer();
        // The screen factory comes from the registration made when the mod loaded. If no factory
        // is registered, create returns null and the later init call fails.
        var screen = MenuScreens.create(SandwichStationContent.getStationMenuType(), StationTestHost.openStation(player), player.getInventory(), Component.literal("Station"));
        // The config is global state shared by every test, so the old limit is saved here and
        // restored in finally.
        var nutrition = StationConfigStore.getConfig().getNutrition();
        int limit = nutrition.getMaxIngredientSlots();
        nutrition.setMaxIngredientSlots(5);
        try {
            // A screen the size of the panel puts the panel at 0, 0.
            screen.init(PANEL_WIDTH, PANEL_HEIGHT);
            var graphics = new GuiGraphics(PANEL_WIDTH, PANEL_HEIGHT);
            screen.render(graphics, 0, 0, 0F);
            // Slots 4 and 5 sit at 73, 47 and 91, 47; a hint's scrim keeps the open well's color.
            assertEquals(COLOR_INPUT_SLOT, graphics.getPixel(73, 47));
            // With a limit of 5, the wells numbered 0 to 4 stay open, so well 4 keeps the input
            // colour and well 5 is the first one drawn locked.
            assertEquals(COLOR_SLOT_LOCKED, graphics.getPixel(91, 47));
        } finally {
            nutrition.setMaxIngredientSlots(limit);
        }
    }
}
