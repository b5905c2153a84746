/*
 * Shapeless-style crafting recipe for sandwich packs. Both matching and the result come from
 * SandwichPackAssembly applied to the grid's items, and the serializer is the one held by
 * McPackRecipes.
 */
package dev.welvotra.sandwichstation.recipe;

import dev.welvotra.sandwichstation.item.SandwichPackAssembly;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public final class SandwichPackRecipe extends CustomRecipe {

    public SandwichPackRecipe() {
        // MISC places the recipe in the crafting book's miscellaneous category.
        super(CraftingBookCategory.MISC);
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        return SandwichPackAssembly.isPackable(input.items());
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        // The registries argument is unused; the pack is built from the grid stacks alone.
        return SandwichPackAssembly.createAndGetPackStack(input.items());
    }

    @Override
    public RecipeSerializer<SandwichPackRecipe> getSerializer() {
        return McPackRecipes.getPackRecipeSerializer();
    }
}
