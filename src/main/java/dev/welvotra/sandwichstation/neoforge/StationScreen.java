/*
 * Container screen for the station menu. The panel size comes from StationScreenStyleConstants,
 * and all drawing is delegated to StationScreenView through a GuiGraphicsDrawSurface that wraps
 * the frame's graphics and font.
 */
package dev.welvotra.sandwichstation.neoforge;

import dev.welvotra.sandwichstation.client.ui.StationScreenStyleConstants;
import dev.welvotra.sandwichstation.client.ui.StationScreenView;
import dev.welvotra.sandwichstation.menu.SandwichStationMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class StationScreen extends AbstractContainerScreen<SandwichStationMenu> {

    public StationScreen(SandwichStationMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Set in the constructor, before init runs, because the superclass's init centres the
        // panel from these sizes to compute leftPos and topPos.
        imageWidth = StationScreenStyleConstants.PANEL_WIDTH;
        imageHeight = StationScreenStyleConstants.PANEL_HEIGHT;
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init on every init, which also happens when the window is resized, not
        // only on first open.
        StationScreenView.onScreenOpened();
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // leftPos and topPos give the panel's corner on screen. Labels, by contrast, are drawn in
        // coordinates already shifted to that corner.
        StationScreenView.drawPanel(new GuiGraphicsDrawSurface(graphics, font), menu, leftPos, topPos);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        StationScreenView.drawLabels(new GuiGraphicsDrawSurface(graphics, font), title, playerInventoryTitle);
    }

}
