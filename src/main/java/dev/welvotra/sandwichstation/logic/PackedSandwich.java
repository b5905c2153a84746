package dev.welvotra.sandwichstation.logic;

/** count sandwiches of one tier and food; the food is null for a sandwich without a composition. */
public record PackedSandwich(SandwichTier tier, ComposedFood food, int count) {
}
