// Stand-in of the game.
package net.minecraft;

public enum ChatFormatting {
    GRAY, YELLOW, WHITE, AQUA, GOLD, BLUE
}
