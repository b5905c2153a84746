// Stand-in of the game.
package net.minecraft.world.item.crafting;

public interface SmeltingRecipe extends Recipe<SingleRecipeInput> {
    @Override
    default RecipeType<SmeltingRecipe> getType() {
        return RecipeType.SMELTING;
    }
}
