/*
 * The drawing operations the station background code needs: filled rectangles, coloured text and
 * an item drawn under a scrim colour.
 */
package dev.welvotra.sandwichstation.client.ui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public interface DrawSurface {

    // Stops short of maxX and maxY.
    void fill(int minX, int minY, int maxX, int maxY, int color);

    void drawText(@NotNull Component text, int x, int y, int color);

    void drawGhostItem(@NotNull ItemStack stack, int x, int y, int scrim);

}
