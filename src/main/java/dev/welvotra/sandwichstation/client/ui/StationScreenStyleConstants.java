/*
 * Fixed pixel sizes, positions and ARGB colours used to draw the station screen: panel size and
 * label positions, the board area, the result plate, an arrow, and colour sets for the panel,
 * slots, board grain, input slots, plate and title.
 */
package dev.welvotra.sandwichstation.client.ui;

import lombok.experimental.UtilityClass;

@UtilityClass
public class StationScreenStyleConstants {

    public static final int PANEL_WIDTH = 176;
    public static final int PANEL_HEIGHT = 186;
    /**
     * StationScreenView.drawLabels passes the TITLE and INVENTORY_LABEL positions to drawText
     * without adding left or top.
     */
    public static final int TITLE_X = 8;
    public static final int TITLE_Y = 6;

    public static final int BOARD_X = 7;
    public static final int BOARD_Y = 22;
    public static final int BOARD_WIDTH = 108;
    public static final int BOARD_HEIGHT = 64;

    public static final int RESULT_PLATE_PADDING = 8;
    public static final int RESULT_PLATE_SIZE = 32;

    public static final int INVENTORY_LABEL_X = 8;
    public static final int INVENTORY_LABEL_Y = 92;

    public static final int ARROW_LEFT_X = 117;
    public static final int ARROW_TOP_Y = 48;
    public static final int ARROW_SHAFT_WIDTH = 11;
    public static final int ARROW_HEAD_SIZE = 8;

    /**
     * Colours are 0xAARRGGBB with alpha FF, so every colour here is fully opaque.
     */
    public static final int COLOR_PANEL = 0xFFC6C6C6;
    public static final int COLOR_PANEL_HIGHLIGHT = 0xFFFFFFFF;
    public static final int COLOR_PANEL_SHADOW = 0xFF555555;
    public static final int COLOR_BORDER = 0xFF080808;

    public static final int COLOR_SLOT = 0xFF8B8B8B;
    public static final int COLOR_SLOT_SHADOW = 0xFF373737;
    public static final int COLOR_SLOT_HIGHLIGHT = 0xFFFFFFFF;
    /**
     * Used by StationScreenView for ingredient slots at or beyond the configured limit.
     */
    public static final int COLOR_SLOT_LOCKED = 0xFF7A6A5A;

    public static final int COLOR_BOARD = 0xFFBC945C;
    public static final int COLOR_BOARD_HIGHLIGHT = 0xFFE7C48D;
    public static final int COLOR_BOARD_SHADOW = 0xFF725235;
    public static final int COLOR_BOARD_GRAIN = 0xFFA67F4D;
    public static final int COLOR_BOARD_GRAIN_HIGHLIGHT = 0xFFCCA66E;
    public static final int COLOR_BOARD_GRAIN_ACCENT = 0xFFD0AB73;

    /**
     * Fill for the base slot and usable ingredient slots, and also the base colour passed to
     * SlotHintCarousel.getScrimColor for the hints.
     */
    public static final int COLOR_INPUT_SLOT = 0xFF9D7B4B;
    public static final int COLOR_INPUT_SLOT_SHADOW = 0xFF59442B;
    public static final int COLOR_INPUT_SLOT_HIGHLIGHT = 0xFFE4C58C;

    public static final int COLOR_RESULT_PLATE = 0xFFDDD5C7;
    public static final int COLOR_RESULT_PLATE_HIGHLIGHT = 0xFFF9F5E9;
    public static final int COLOR_RESULT_PLATE_SHADOW = 0xFF8E877D;

    public static final int COLOR_ARROW = 0xFFF2F2F2;
    public static final int COLOR_ARROW_SHADOW = 0xFF8B8B8B;

    public static final int COLOR_TITLE = 0xFF404040;

}
