package dev.welvotra.sandwichstation.config;

import lombok.Getter;
import lombok.Setter;

/**
 * The reward for a varied filling.
 *
 * <p>The flavour score counts the distinct categories and the distinct ingredient items of a
 * filling, each weighted below. Every bonus here is switchable.
 */
@Getter @Setter
public final class DiversityConfig {

	/** false removes the score from the mod, its bonuses and its tooltip line. */
	private boolean enabled = true;

	/** Score per distinct category. */
	private int weightPerCategory = 1;

	/** Score per distinct ingredient item. */
	private int weightPerUniqueIngredient = 0;

	/** Extra saturation per sandwich, per point of score. */
	private float saturationBonusPerPoint = 0.25F;

	/** Extra effect duration, in percent per point of score. */
	private int effectDurationBonusPercentPerPoint = 5;

	/**
	 * Clamps in place. Both weights stay within 0 to 10 and the duration bonus within 0 to 100
	 * percent. At 100 per point, a score of 3 adds 300 percent, which makes effects last four
	 * times as long.
	 */
	public void clampToValidValues() {
		this.weightPerCategory = Math.min(Math.max(this.weightPerCategory, 0), 10);
		this.weightPerUniqueIngredient = Math.min(Math.max(this.weightPerUniqueIngredient, 0), 10);
		// The fallback is read from a fresh instance, so it is always the field's own initial
		// value, declared once.
		this.saturationBonusPerPoint = ConfigFloats.clampToRangeOrDefault(
			this.saturationBonusPerPoint, new DiversityConfig().saturationBonusPerPoint, 0F, 5F);
		this.effectDurationBonusPercentPerPoint =
			Math.min(Math.max(this.effectDurationBonusPercentPerPoint, 0), 100);
	}
}
