/*
 * Builds the comments that StationConfigFile.write passes to CommentedJsonWriter along with the
 * Gson tree of a StationConfig. Each key is a dot path of Gson field names: a bare section name
 * such as "nutrition" for the section object, and "section.field" for one of its values. A key
 * must therefore change whenever the matching field in StationConfig or its section classes is
 * renamed. The public method puts the two top-level entries and the toasting entries itself, and
 * hands every other section to a private helper that fills the same map.
 */
package dev.welvotra.sandwichstation.config;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.experimental.UtilityClass;

/**
 * The comments written into the config file, keyed by dot paths into the file's tree.
 */
@UtilityClass
public final class StationConfigComments {

	/**
	 * A fresh map is built on every call, and write calls this once per save, so a caller can keep
	 * or change the result without affecting later writes.
	 */
	public static Map<String, String> createAndGetComments() {
		// LinkedHashMap keeps entries in the order they are put: top-level keys first, then
		// nutrition, toasting, effects, diversity, content and integration.
		final Map<String, String> comments = new LinkedHashMap<>();

		comments.put("stationEnabled",
			"Master switch. false leaves the block and items registered but the station refuses to\n"
				+ "compose anything, which is how a modpack disables the feature without breaking saves.");
		comments.put("debugLogging",
			"Logs every composition the station produces, with its ingredients, stats and effects.");

		putNutritionComments(comments);

		// The toasting entries are put inline rather than through a helper, which places them
		// between the nutrition and effects entries in the map's order.
		comments.put("toasting",
			"Bonuses applied once when cooking, in percent (0 to 100).");
		comments.put("toasting.hungerBonusPercent", "Extra hunger restored when toasted.");
		comments.put("toasting.saturationBonusPercent", "Extra saturation restored when toasted.");
		comments.put("toasting.durationBonusPercent", "Extra duration of each effect when toasted.");

		putEffectsComments(comments);
		putDiversityComments(comments);
		putContentComments(comments);
		putIntegrationComments(comments);

		return comments;
	}

	/**
	 * Every key here names a field of NutritionConfig, and the texts follow that class's Javadoc,
	 * so both need the same edit when a field's meaning changes.
	 */
	private static void putNutritionComments(Map<String, String> comments) {
		comments.put("nutrition",
			"Hunger and saturation: how the ingredients add up, how big one sandwich may\n"
				+ "be and which of the three tiers that makes it.");
		// The 9 matches NutritionConfig.MAX_INGREDIENT_SLOT_COUNT, the upper bound that
		// clampToValidValues applies; values below 1 are raised to 1.
		comments.put("nutrition.maxIngredientSlots",
			"How many of the 9 ingredient slots are usable. Slots above this are locked.");
		comments.put("nutrition.nutritionMultiplier", "Multiplies the summed hunger before it is split.");
		comments.put("nutrition.saturationMultiplier", "Multiplies the summed saturation before it is split.");
		// Loaded values are clamped to the range 0 to 0.95, so no setting in the file can discard
		// the whole total.
		comments.put("nutrition.wasteFactor",
			"Fraction of the total thrown away, 0.0 keeping everything the ingredients were worth.");
		// clampToValidValues keeps humble at or below regular, and both at or below
		// maxNutritionPerServing. For example, a per-serving cap of 4 leaves humble at 3 and pulls
		// regular from 6 down to 4.
		comments.put("nutrition.humbleMaxNutrition", "Up to this much hunger, a serving is a humble sandwich.");
		comments.put("nutrition.regularMaxNutrition", "Up to this much, a plain one; above it, a decent one.");
		comments.put("nutrition.maxNutritionPerServing",
			"The biggest a single sandwich may be. A filling worth more than this becomes several\n"
				+ "sandwiches, instead of one that overflows the hunger bar.");
		comments.put("nutrition.maxSaturationPerServing",
			"Hard cap on the saturation one sandwich may restore.");
		comments.put("nutrition.maxServings",
			"The most sandwiches one lot of ingredients may produce.");
		// clampToValidValues keeps this between 2 and 64, while maxServings may go as low as 1.
		comments.put("nutrition.packCapacity", "Maximum sandwiches per pack, independent of the batch size.");
		comments.put("nutrition.autoWrapServings", "Wrap a batch if all servings fit in one pack.");
		comments.put("nutrition.allowSandwichAsIngredient", "Allow plain and toasted sandwiches in filling slots.");
		comments.put("nutrition.paperBaseNutrition",
			"What a base with no food value of its own - paper, for instance - contributes.");
		comments.put("nutrition.allowSandwichAsBase",
			"Whether a finished sandwich may be used as a base again.");
		comments.put("nutrition.allowNonFoodBases",
			"Whether a base that is not edible at all may be used. false makes paper an invalid base.");
	}

	private static void putEffectsComments(Map<String, String> comments) {
		comments.put("effects",
			"Status effects inherited from the ingredients, and the budget they share.");
		comments.put("effects.enabled", "false makes every composed food effect-free.");
		comments.put("effects.budgetScale",
			"Multiplies the inherited effect duration. 1.0 hands on exactly what the ingredients held.");
		comments.put("effects.maxEffects",
			"How many different effects one piece may carry, strongest first.");
		comments.put("effects.maxAmplifier", "Cap on the effect level, 0 being level I and 1 level II.");
		comments.put("effects.minDurationTicks",
			"Effects shorter than this after the split are dropped instead of being handed out useless.");
		// At 20 ticks per second, 6000 ticks is 300 seconds, the five minutes the text states.
		// Loaded values are clamped to at least minDurationTicks and at most 72000.
		comments.put("effects.maxDurationTicks",
			"Cap on one effect's duration, in ticks. 6000 is five minutes.");
		comments.put("effects.divideDurationAcrossServings",
			"true splits the inherited duration over the sandwiches; false gives each the full duration.");
		comments.put("effects.conflictPolicy",
			"What to do when two opposed effects meet: KEEP_STRONGER, DROP_BOTH or KEEP_BOTH.");
		// Ids listed here pass through ItemIdNormalizer when EffectsConfig is clamped, so the
		// stored form may differ from what the player typed.
		comments.put("effects.blockedEffectIds", "Effect ids that never transfer, for example [\"minecraft:absorption\"].");
	}

	/**
	 * DiversityConfig clamps both weights to 0 to 10, the saturation bonus to 0 to 5 and the
	 * duration percent to 0 to 100. A weight of 0 drops that part of the score, which is the
	 * default for weightPerUniqueIngredient.
	 */
	private static void putDiversityComments(Map<String, String> comments) {
		comments.put("diversity",
			"The reward for a varied filling. Every bonus here can be switched off.");
		comments.put("diversity.enabled", "false removes the score, its bonuses and its tooltip line.");
		comments.put("diversity.weightPerCategory", "Score gained per distinct flavour category used.");
		comments.put("diversity.weightPerUniqueIngredient",
			"Score gained per distinct ingredient item used.");
		comments.put("diversity.saturationBonusPerPoint",
			"Extra saturation per sandwich, per point of score.");
		comments.put("diversity.effectDurationBonusPercentPerPoint",
			"Extra effect duration in percent, per point of score.");
	}

	private static void putContentComments(Map<String, String> comments) {
		comments.put("content",
			"What the station accepts. The datapack tags are the first stop; these lists are the\n"
				+ "override. A blocked id wins over every tag and every extra list.");
		comments.put("content.requireEdibleIngredients",
			"true accepts only items with food value, unless a tag or extraIngredientIds names them.");
		comments.put("content.extraBaseIds", "Item ids usable as a base on top of #sandwichstation:bases.");
		comments.put("content.blockedBaseIds", "Item ids never usable as a base.");
		comments.put("content.extraBaseTags", "Item tags usable as a base, written with a leading hash.");
		comments.put("content.extraIngredientIds",
			"Item ids always accepted as an ingredient, for example [\"yourmod:jerky\"].");
		comments.put("content.blockedIngredientIds", "Item ids never accepted as an ingredient.");
		comments.put("content.extraIngredientTags", "Item tags always accepted, written with a leading hash.");
		comments.put("content.blockedIngredientTags", "Item tags never accepted, written with a leading hash.");
	}

	/**
	 * This is the last helper called, so its keys end the map's iteration order.
	 */
	private static void putIntegrationComments(Map<String, String> comments) {
		comments.put("integration", "What the player sees, and which optional hooks are offered.");
		comments.put("integration.showQualityTooltip",
			"Shows the quality word at the end of a sandwich's badge line.");
		comments.put("integration.showIngredientTooltip", "Lists the ingredients on a sandwich.");
		comments.put("integration.maxTooltipIngredients",
			"How many ingredients the tooltip lists before holding shift is needed for the rest.");
		comments.put("integration.autoNameResults",
			"Names the result after its ingredients. false leaves the plain item name, which an anvil\n"
				+ "can still replace.");
		comments.put("integration.playCraftSound",
			"Plays a short sound when a sandwich is taken from the station or a pack is opened.");
	}
}
