/*
 * Turns the effects of a base and its filling into the grants for one serving. It merges the
 * grants per effect id and drops blocked ids. It scales durations by the budget, the serving split
 * and the diversity bonus, then clamps and filters them. It orders the grants strongest first,
 * resolves opposed pairs by the conflict policy and keeps at most maxEffects. When effects are
 * disabled it returns an empty list.
 */
package dev.welvotra.sandwichstation.logic;

import dev.welvotra.sandwichstation.config.DiversityConfig;
import dev.welvotra.sandwichstation.config.EffectsConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.experimental.UtilityClass;

/** Shares the effects of the ingredients out over the servings, within the effects config. */
@UtilityClass
public class EffectBudget {

    /**
     * Each string splits at the space into two ids, each prefixed with minecraft:, giving one
     * opposed pair per string.
     */
    private static final List<List<String>> OPPOSED_EFFECTS = Stream.of("speed slowness", "haste mining_fatigue",
            "strength weakness", "regeneration poison", "instant_health instant_damage", "night_vision blindness",
            "luck unluck").map(pair -> Stream.of(pair.split(" ")).map(id -> "minecraft:" + id).toList()).toList();

    /**
     * reversed applies to the whole chain, so a higher amplifier comes first, and between equal
     * amplifiers the longer duration does.
     */
    private static final Comparator<EffectGrant> STRONGER_FIRST = Comparator
            .comparingInt(EffectGrant::amplifier).thenComparingInt(EffectGrant::durationTicks).reversed();

    public List<EffectGrant> createAndGetServingEffects(List<IngredientStats> everything, int servings,
            int diversityScore, EffectsConfig effectsConfig, DiversityConfig diversityConfig) {
        if (!effectsConfig.isEnabled()) {
            return List.of();
        }
        // The diversity factor is 1 + score * percent / 100.0. For example, a score of 4 at 5
        // percent per point gives 1.2.
        double scale = effectsConfig.getBudgetScale() / (effectsConfig.isDivideDurationAcrossServings() ? servings : 1)
                * (diversityConfig.isEnabled() ? 1 + diversityScore * diversityConfig.getEffectDurationBonusPercentPerPoint() / 100.0 : 1);
        // One grant per effect id, durations added and the highest amplifier kept. The short ones
        // go before the conflicts, so they never remove their opposite.
        List<EffectGrant> effects = everything.stream().flatMap(stats -> stats.effects().stream())
                .collect(Collectors.toMap(EffectGrant::effectId, grant -> grant, (a, b) -> new EffectGrant(a.effectId(),
                        a.durationTicks() + b.durationTicks(), Math.max(a.amplifier(), b.amplifier())), LinkedHashMap::new))
                .values().stream()
                .filter(grant -> !effectsConfig.getBlockedEffectIds().contains(grant.effectId()))
                .map(grant -> new EffectGrant(grant.effectId(),
                        (int) Math.min(Math.round(grant.durationTicks() * scale), effectsConfig.getMaxDurationTicks()),
                        Math.min(grant.amplifier(), effectsConfig.getMaxAmplifier())))
                .filter(grant -> grant.durationTicks() >= effectsConfig.getMinDurationTicks())
                // Stable, so of two equally strong effects the one named first stays ahead.
                .sorted(STRONGER_FIRST)
                .collect(Collectors.toCollection(ArrayList::new));
        // A null policy makes both equalsIgnoreCase checks false, so it acts like the
        // keep-the-stronger policy.
        String policy = effectsConfig.getConflictPolicy();
        if (!"KEEP_BOTH".equalsIgnoreCase(policy)) {
            for (List<String> pair : OPPOSED_EFFECTS) {
                // The filter keeps the sorted order, so index 1 is the weaker grant. Ids are
                // unique after the merge, so a pair has at most two grants.
                List<EffectGrant> opposed = effects.stream().filter(grant -> pair.contains(grant.effectId())).toList();
                // Any policy but DROP_BOTH keeps the stronger one.
                if (opposed.size() == 2) {
                    effects.removeAll("DROP_BOTH".equalsIgnoreCase(policy) ? opposed : opposed.subList(1, 2));
                }
            }
        }
        // The limit comes after the conflict step, so a removed grant frees a place for the next
        // strongest.
        return effects.stream().limit(effectsConfig.getMaxEffects()).toList();
    }
}
