/*
 * Holds one shared serializer for the toasting recipe, and neither codec reads any recipe fields.
 * The map codec builds a new recipe per decode, while the network codec uses one instance made
 * when this class loads. That instance looks up sandwich items, so the class must load only after
 * they are registered.
 */
package dev.welvotra.sandwichstation.recipe;

import com.mojang.serialization.MapCodec;

import lombok.experimental.UtilityClass;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmeltingRecipe;

@UtilityClass
public class McToastingRecipes {
    public static final String TOASTING_RECIPE_ID = "toasting";

    private static final RecipeSerializer<SmeltingRecipe> SERIALIZER = new RecipeSerializer<>(MapCodec.unit(SandwichToastingRecipe::new), StreamCodec.unit(new SandwichToastingRecipe()));

    public static RecipeSerializer<SmeltingRecipe> createAndGetToastingRecipeSerializer() {
        return SERIALIZER;
    }
}
