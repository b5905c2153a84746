/*
 * Adapts DrawSurface calls onto a GuiGraphics and Font, so the screen drawing code can render
 * through the game's GUI.
 */
package dev.welvotra.sandwichstation.neoforge;

import dev.welvotra.sandwichstation.client.ui.DrawSurface;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

record GuiGraphicsDrawSurface(GuiGraphics graphics, Font font) implements DrawSurface {

    @Override
    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        graphics.fill(minX, minY, maxX, maxY, color);
    }

    @Override
    public void drawText(Component text, int x, int y, int color) {
        // The false argument turns off the text shadow.
        graphics.drawString(font, text, x, y, color, false);
    }

    @Override
    public void drawGhostItem(ItemStack stack, int x, int y, int scrim) {
        // The item is drawn without decorations, then a 16 by 16 fill in the scrim colour is laid
        // over it.
        graphics.renderFakeItem(stack, x, y);
        graphics.fill(x, y, x + 16, y + 16, scrim);
    }

}
