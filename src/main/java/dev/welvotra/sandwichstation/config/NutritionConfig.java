package dev.welvotra.sandwichstation.config;

import lombok.Getter;
import lombok.Setter;

/**
 * Hunger and saturation: how the ingredients add up, how big one sandwich may be and which
 * of the three tiers that makes it.
 */
@Getter @Setter
public final class NutritionConfig {

	/** The number of ingredient slots the station has. */
	public static final int MAX_INGREDIENT_SLOT_COUNT = 9;

	/**
	 * Shared upper bound for maxServings and packCapacity.
	 */
	public static final int SERVING_LIMIT = 64;

	/** How many of the 9 slots are usable. Slots above this are locked. */
	private int maxIngredientSlots = MAX_INGREDIENT_SLOT_COUNT;

	/** Multiplies the summed hunger. */
	private float nutritionMultiplier = 1.0F;

	/** Multiplies the summed saturation. */
	private float saturationMultiplier = 1.0F;

	/**
	 * Fraction of the total thrown away. 0.0 keeps everything the ingredients were worth.
	 */
	private float wasteFactor = 0.0F;

	/** Up to this much hunger a serving is a humble sandwich. */
	private int humbleMaxNutrition = 3;

	/** Up to this much a plain one; above it, a decent one. */
	private int regularMaxNutrition = 6;

	/**
	 * The biggest a single sandwich may be.
	 *
	 * <p>A filling worth more than this becomes several sandwiches, instead of one that
	 * overflows the hunger bar.
	 */
	private int maxNutritionPerServing = 10;

	/** Hard cap on one sandwich's saturation. */
	private float maxSaturationPerServing = 12.0F;

	/** The most sandwiches one lot of ingredients may produce. */
	private int maxServings = 16;

	/** Maximum sandwiches per pack, independent of the batch size. */
	private int packCapacity = 16;

	/** Wrap a batch if all servings fit in one pack. */
	private boolean autoWrapServings = false;

	/** Whether plain and toasted sandwiches may appear in a filling slot. */
	private boolean allowSandwichAsIngredient = false;

	/** What a base with no food value of its own, such as paper, contributes. */
	private int paperBaseNutrition = 0;

	/** Whether a finished sandwich may be used as the base of another. */
	private boolean allowSandwichAsBase = true;

	/**
	 * Whether a base that is not edible at all may be used.
	 *
	 * <p>Off, paper is no base at all.
	 */
	private boolean allowNonFoodBases = true;

	/**
	 * Clamps in place, and the order matters. maxNutritionPerServing is clamped before the tier
	 * limits that use it as their ceiling, and humble before regular. Afterwards 1 <= humble <=
	 * regular <= maxNutritionPerServing <= 20 always holds.
	 */
	public void clampToValidValues() {
		// Supplies the fallbacks for the float fields.
		final NutritionConfig defaults = new NutritionConfig();
		this.maxIngredientSlots =
			Math.min(Math.max(this.maxIngredientSlots, 1), MAX_INGREDIENT_SLOT_COUNT);
		this.nutritionMultiplier = ConfigFloats.clampToRangeOrDefault(this.nutritionMultiplier, defaults.nutritionMultiplier, 0F, 10F);
		this.saturationMultiplier = ConfigFloats.clampToRangeOrDefault(this.saturationMultiplier, defaults.saturationMultiplier, 0F, 10F);
		// The upper bound is 0.95, never 1.0.
		this.wasteFactor = ConfigFloats.clampToRangeOrDefault(this.wasteFactor, defaults.wasteFactor, 0F, 0.95F);
		this.maxNutritionPerServing = Math.min(Math.max(this.maxNutritionPerServing, 1), 20);
		this.humbleMaxNutrition = Math.min(Math.max(this.humbleMaxNutrition, 1), this.maxNutritionPerServing);
		// Example: humble 3, regular 2 and max 10 give regular 3. With max 2, humble and regular
		// both end as 2.
		this.regularMaxNutrition = Math.min(Math.max(this.regularMaxNutrition, this.humbleMaxNutrition), this.maxNutritionPerServing);
		this.maxSaturationPerServing =
			ConfigFloats.clampToRangeOrDefault(this.maxSaturationPerServing, defaults.maxSaturationPerServing, 0F, 40F);
		this.maxServings = Math.min(Math.max(this.maxServings, 1), SERVING_LIMIT);
		// The floor here is 2, while maxServings may go down to 1.
		this.packCapacity = Math.min(Math.max(this.packCapacity, 2), SERVING_LIMIT);
		this.paperBaseNutrition = Math.min(Math.max(this.paperBaseNutrition, 0), 20);
	}
}
