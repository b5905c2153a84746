/*
 * Tests EffectBudget.createAndGetServingEffects, which turns the effects of a list of ingredients
 * into the effects of a single serving, under an EffectsConfig and a DiversityConfig. The shared
 * EffectsConfig starts from its defaults and is changed inside each test. The helpers build grants
 * in the minecraft namespace and ingredients that differ only in their effects, and budget asks
 * for one serving with zero diversity points.
 */
package dev.welvotra.sandwichstation.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.welvotra.sandwichstation.config.DiversityConfig;
import dev.welvotra.sandwichstation.config.EffectsConfig;

import java.util.List;

import org.junit.jupiter.api.Test;

class EffectBudgetTest {
    private final EffectsConfig config = new EffectsConfig();

    private static EffectGrant grant(String effect, int durationTicks, int amplifier) {
        return new EffectGrant("minecraft:" + effect, durationTicks, amplifier);
    }

    private static IngredientStats food(EffectGrant... effects) {
        // Every test ingredient has the id a:b and the same 2 and 1F values; only its effects
        // differ.
        return new IngredientStats("a:b", 2, 1F, List.of(effects), List.of());
    }

    private List<EffectGrant> budget(IngredientStats... stats) {
        // One serving and zero diversity points, so durations are neither split nor raised.
        return EffectBudget.createAndGetServingEffects(List.of(stats), 1, 0, config, new DiversityConfig());
    }

    @Test
    void blockedIdIsDroppedSameIdsMergeAndStrongestAreKept() {
        config.setBlockedEffectIds(List.of("minecraft:absorption"));
        // Absorption is blocked and dropped in both places it appears. The two speed grants merge
        // into one lasting 100 + 200 = 300 ticks, and the amplifier comes out as 1 from amplifiers
        // 0 and 2.
        assertEquals(List.of(grant("speed", 300, 1)), budget(food(grant("absorption", 400, 0)),
                food(grant("speed", 100, 0), grant("absorption", 50, 0)), food(grant("speed", 200, 2))));
        config.setMaxEffects(2);
        // With room for only two effects, luck at amplifier 0 is dropped even though it lasts
        // longest. Both effects at amplifier 1 are kept, with the longer speed first.
        assertEquals(List.of(grant("speed", 200, 1), grant("haste", 100, 1)),
                budget(food(grant("luck", 900, 0), grant("haste", 100, 1), grant("speed", 200, 1))));
    }

    @Test
    void opposedEffectsFollowTheConflictPolicy() {
        IngredientStats speed = food(grant("speed", 100, 1));
        IngredientStats slowness = food(grant("slowness", 400, 0), grant("luck", 100, 0));
        // Under the default policy, speed at amplifier 1 wins over slowness at amplifier 0, even
        // though slowness lasts 400 ticks. Luck opposes neither, so it stays.
        assertEquals(List.of(grant("speed", 100, 1), grant("luck", 100, 0)), budget(speed, slowness));
        config.setConflictPolicy("DROP_BOTH");
        // DROP_BOTH removes speed and slowness together and leaves only luck.
        assertEquals(List.of(grant("luck", 100, 0)), budget(speed, slowness));
        config.setConflictPolicy("KEEP_BOTH");
        assertEquals(3, budget(speed, slowness).size());
    }

    @Test
    void durationsAreScaledSplitRaisedAndCapped() {
        config.setBudgetScale(1.5F);
        // This cap turns luck's 2000 x 1.5 / 2 x 2 = 3000 ticks into 500.
        config.setMaxDurationTicks(500);
        // This cuts speed's amplifier 3 down to 0.
        config.setMaxAmplifier(0);
        DiversityConfig diversity = new DiversityConfig();
        // Two points at 50 % each double every duration, yet haste's 10 ticks only reach 15.
        diversity.setEffectDurationBonusPercentPerPoint(50);
        // 200 x 1.5 / 2 servings x (1 + 2 points x 50 %) = 300; luck is capped, haste too short.
        assertEquals(List.of(grant("luck", 500, 0), grant("speed", 300, 0)), EffectBudget.createAndGetServingEffects(
                List.of(food(grant("speed", 200, 3), grant("luck", 2000, 0), grant("haste", 10, 0))), 2, 2, config, diversity));
    }
}
