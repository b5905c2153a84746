/*
 * Paints the station screen's fixed background onto a DrawSurface. It draws a bordered, bevelled
 * panel, then a bevelled board with grain lines and a knot, then a raised plate under the result
 * slot, and finally an arrow with a drop shadow. Positions come from StationScreenStyleConstants
 * and are added to left and top. Later fills cover earlier ones, so the call order decides what
 * shows.
 */
package dev.welvotra.sandwichstation.client.ui;

import static dev.welvotra.sandwichstation.client.ui.StationScreenStyleConstants.*;

import lombok.experimental.UtilityClass;

import org.jetbrains.annotations.NotNull;

@UtilityClass
public class StationScreenBackground {

    // Board-relative x, y and length of each grain line.
    private static final int[] GRAIN_LINES = {3, 4, 64, 2, 15, 42, 2, 47, 41, 4, 58, 46, 40, 61, 66};

    public void drawBackground(@NotNull DrawSurface surface, int left, int top) {
        surface.fill(left, top, left + PANEL_WIDTH, top + PANEL_HEIGHT, COLOR_BORDER);
        // The panel is inset one pixel on every side, so the border fill shows as a one-pixel
        // frame.
        drawBevel(surface, left + 1, top + 1, left + PANEL_WIDTH - 1, top + PANEL_HEIGHT - 1, 2, 0, COLOR_PANEL_SHADOW, COLOR_PANEL_HIGHLIGHT, COLOR_PANEL);
        int x = left + BOARD_X;
        int y = top + BOARD_Y;
        drawBevel(surface, x, y, x + BOARD_WIDTH, y + BOARD_HEIGHT, 1, 0, COLOR_BOARD_SHADOW, COLOR_BOARD_HIGHLIGHT, COLOR_BOARD);
        // Reads GRAIN_LINES three at a time, so its length must stay a multiple of three, or i + 2
        // runs past the end.
        for (int i = 0; i < GRAIN_LINES.length; i += 3) {
            int lineX = x + GRAIN_LINES[i];
            int lineY = y + GRAIN_LINES[i + 1];
            surface.fill(lineX, lineY, lineX + GRAIN_LINES[i + 2], lineY + 1, COLOR_BOARD_GRAIN);
            // The highlight is the same line shifted one pixel right and down.
            surface.fill(lineX + 1, lineY + 1, lineX + GRAIN_LINES[i + 2] + 1, lineY + 2, COLOR_BOARD_GRAIN_HIGHLIGHT);
        }
        // The knot is a 4 by 3 grain patch with a 2 by 1 accent inside it.
        surface.fill(x + 38, y + 8, x + 42, y + 11, COLOR_BOARD_GRAIN);
        surface.fill(x + 39, y + 9, x + 41, y + 10, COLOR_BOARD_GRAIN_ACCENT);
        // Under the result slot at 144, 47.
        x = left + 144 - RESULT_PLATE_PADDING;
        y = top + 47 - RESULT_PLATE_PADDING;
        drawBevel(surface, x, y, x + RESULT_PLATE_SIZE, y + RESULT_PLATE_SIZE, 1, 1, COLOR_RESULT_PLATE_SHADOW, COLOR_RESULT_PLATE_HIGHLIGHT, COLOR_RESULT_PLATE);
        // The shadow is the arrow one pixel down and right.
        for (int shade = 1; shade >= 0; shade--) {
            // The shadow pass (shade 1) is drawn first so the arrow covers it. x is the first
            // column of the head, and y is the arrow's middle row, ARROW_HEAD_SIZE - 1 rows below
            // ARROW_TOP_Y.
            x = left + ARROW_LEFT_X + ARROW_SHAFT_WIDTH + shade;
            y = top + ARROW_TOP_Y + ARROW_HEAD_SIZE - 1 + shade;
            for (int column = -ARROW_SHAFT_WIDTH; column < ARROW_HEAD_SIZE; column++) {
                // Shaft columns (negative) span two rows above and below the middle, five rows in
                // all. Head columns shrink from ARROW_HEAD_SIZE - 1 rows each way down to a single
                // row, which makes a triangle that points right.
                int reach = column < 0 ? 2 : ARROW_HEAD_SIZE - 1 - column;
                surface.fill(x + column, y - reach, x + column + 1, y + reach + 1, shade == 1 ? COLOR_ARROW_SHADOW : COLOR_ARROW);
            }
        }
    }

    public void drawSlotWell(@NotNull DrawSurface surface, int x, int y, int color, int shadow, int highlight) {
        // x and y are the slot's top-left corner. The 18-pixel shadow square shows only on the top
        // and left edges, and the highlight shows only on the right and bottom, around the 16 by
        // 16 fill.
        surface.fill(x - 1, y - 1, x + 17, y + 17, shadow);
        surface.fill(x, y, x + 17, y + 17, highlight);
        surface.fill(x, y, x + 16, y + 16, color);
    }

    // Lit from the top left; cut clips each corner.
    private void drawBevel(@NotNull DrawSurface surface, int x, int y, int right, int bottom, int depth, int cut, int... colors) {
        // colors holds shadow, highlight and fill. Layer 0 fills the whole box with shadow. Layer
        // 1 draws highlight stopping depth short of the right and bottom edges. Layer 2 draws fill
        // inset by depth on every side. So the shadow shows at the bottom and right and the
        // highlight at the top and left. Each layer is drawn as two overlapping rectangles, one
        // narrowed horizontally by cut and the other vertically. This leaves a cut by cut square
        // undrawn at each corner.
        for (int layer = 0; layer < 3; layer++) {
            int from = layer / 2 * depth;
            int to = layer == 0 ? 0 : depth;
            surface.fill(x + from + cut, y + from, right - to - cut, bottom - to, colors[layer]);
            surface.fill(x + from, y + from + cut, right - to, bottom - to - cut, colors[layer]);
        }
    }

}
