// Stand-in of the game.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory {
    FOOD
}
