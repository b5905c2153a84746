/*
 * Holds a composed food together with a tier and a serving count, as one value.
 */
package dev.welvotra.sandwichstation.logic;

public record ComposedServing(ComposedFood food, SandwichTier tier, int servings) {
}
