/*
 * Provides one RecipeSerializer for the pack recipe that stores no data of its own. The map codec
 * creates a new SandwichPackRecipe for each decode, while the network codec always yields the same
 * instance. Both accessors return that one serializer.
 */
package dev.welvotra.sandwichstation.recipe;

import com.mojang.serialization.MapCodec;

import lombok.experimental.UtilityClass;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Holds the serializer for the sandwich pack recipe.
 */
@UtilityClass
public class McPackRecipes {
    static final RecipeSerializer<SandwichPackRecipe> PACK_RECIPE_SERIALIZER =
            new RecipeSerializer<>(
                    MapCodec.unit(SandwichPackRecipe::new),
                    StreamCodec.unit(new SandwichPackRecipe()));

    public static RecipeSerializer<SandwichPackRecipe>
    createAndGetPackRecipeSerializer() {
        return PACK_RECIPE_SERIALIZER;
    }

    public static RecipeSerializer<SandwichPackRecipe>
    getPackRecipeSerializer() {
        return PACK_RECIPE_SERIALIZER;
    }
}
