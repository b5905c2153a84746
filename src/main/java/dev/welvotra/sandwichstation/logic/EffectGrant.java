package dev.welvotra.sandwichstation.logic;

/** The amplifier is 0 for level I. */
public record EffectGrant(String effectId, int durationTicks, int amplifier) {
}
