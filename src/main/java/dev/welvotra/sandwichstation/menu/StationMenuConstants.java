/*
 * Fixes the menu's slot order and pixel layout; the indices must match the order in which
 * SandwichStationMenu adds its slots. Menu slot 0 is the base, 1 to 9 are ingredients, 10 is the
 * result and 11 onward is the player inventory.
 */
package dev.welvotra.sandwichstation.menu;

import lombok.experimental.UtilityClass;

/**
 * Fixed slot indices and screen coordinates for the station menu.
 */
@UtilityClass
public class StationMenuConstants {
    public static final int BASE_SLOT_INDEX = 0;

    public static final int FIRST_INGREDIENT_SLOT_INDEX = 1;
    public static final int INGREDIENT_SLOT_COUNT = 9;

    public static final int INGREDIENT_COLUMN_COUNT = 3;
    /**
     * Base plus nine ingredients; the result slot takes the next menu index after these inputs.
     */
    public static final int INPUT_CONTAINER_SIZE = 10;
    public static final int RESULT_SLOT_INDEX = 10;

    public static final int FIRST_PLAYER_SLOT_INDEX = 11;
    public static final int PLAYER_INVENTORY_SLOT_COUNT = 27;
    public static final int PLAYER_HOTBAR_SLOT_COUNT = 9;

    /**
     * Slots are spaced 18 pixels apart in both directions of the grid layouts.
     */
    public static final int SLOT_SIZE = 18;
    public static final int BASE_SLOT_X = 19;
    public static final int BASE_SLOT_Y = 47;

    public static final int INGREDIENT_GRID_X = 55;
    public static final int INGREDIENT_GRID_Y = 29;
    public static final int RESULT_SLOT_X = 144;
    public static final int RESULT_SLOT_Y = 47;

    public static final int PLAYER_INVENTORY_X = 8;
    public static final int PLAYER_INVENTORY_Y = 104;
    public static final int PLAYER_HOTBAR_Y = 162;
}
