/*
 * Pairs an item id with how many times it occurs. IngredientTally builds one of these per distinct
 * id.
 */
package dev.welvotra.sandwichstation.logic;

public record IngredientCount(String itemId, int count) {
}
