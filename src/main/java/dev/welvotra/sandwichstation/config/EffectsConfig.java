package dev.welvotra.sandwichstation.config;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Status effects inherited from the ingredients, and the budget they share.
 */
@Getter @Setter
public final class EffectsConfig {

	/** false makes every composed food effect-free. */
	private boolean enabled = true;

	/** Multiplies the inherited duration. 1.0 hands on exactly what the ingredients held. */
	private float budgetScale = 1.0F;

	/** How many different effects one piece may carry, strongest first. */
	private int maxEffects = 3;

	/** Cap on the effect level, 0 being level I and 1 level II. */
	private int maxAmplifier = 1;

	/** Effects shorter than this after the split are dropped rather than handed out. */
	private int minDurationTicks = 20;

	/** Cap on one effect's duration, in ticks. */
	private int maxDurationTicks = 6000;

	/**
	 * true splits the inherited duration over the servings; false gives each one the full
	 * duration.
	 */
	private boolean divideDurationAcrossServings = true;

	/**
	 * What to do when two opposed effects meet on one piece: {@code KEEP_STRONGER},
	 * {@code DROP_BOTH} or {@code KEEP_BOTH}.
	 */
	private String conflictPolicy = "KEEP_STRONGER";

	/** Effect ids that never transfer, for example {@code minecraft:absorption}. */
	private List<String> blockedEffectIds = new ArrayList<>();

	/** Clamps out-of-range values into their valid range, in place. */
	public void clampToValidValues() {
		this.budgetScale =
			ConfigFloats.clampToRangeOrDefault(this.budgetScale, new EffectsConfig().budgetScale, 0F, 10F);
		// 0 passes the clamp and leaves every piece without effects, even while enabled is true.
		this.maxEffects = Math.min(Math.max(this.maxEffects, 0), 8);
		this.maxAmplifier = Math.min(Math.max(this.maxAmplifier, 0), 4);
		this.minDurationTicks = Math.min(Math.max(this.minDurationTicks, 1), 1200);
		// This must run after minDurationTicks is clamped, because its floor is that already
		// clamped value. Afterwards maxDurationTicks is never below minDurationTicks: min 1000 and
		// max 500 end as max 1000.
		this.maxDurationTicks = Math.min(Math.max(this.maxDurationTicks, this.minDurationTicks), 72000);
		// The list is replaced by the normalizer's result rather than edited.
		this.blockedEffectIds = ItemIdNormalizer.createAndGetNormalizedIds(this.blockedEffectIds);
	}
}
