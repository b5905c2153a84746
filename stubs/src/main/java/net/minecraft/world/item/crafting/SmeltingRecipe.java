// Stand-in of the game. Abstract here, as the stand-in has none of the game's own furnace recipes.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class SmeltingRecipe implements Recipe<SingleRecipeInput> {
    private final Ingredient input;

    public SmeltingRecipe(String group, CookingBookCategory category, Ingredient input, ItemStack result, float experience, int cookingTime) {
        this.input = input;
    }

    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        return this.input.test(input.item());
    }

    @Override
    public abstract RecipeSerializer<SmeltingRecipe> getSerializer();

    @Override
    public RecipeType<SmeltingRecipe> getType() {
        return RecipeType.SMELTING;
    }
}
