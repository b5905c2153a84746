package dev.welvotra.sandwichstation.config;

import lombok.Getter;
import lombok.Setter;

/** What the player sees, and which optional hooks are offered. */
@Getter @Setter
public final class IntegrationConfig {

	private boolean showQualityTooltip = true;
	private boolean showIngredientTooltip = true;
	/** Listed before holding shift is needed for the rest. */
	private int maxTooltipIngredients = 3;
	private boolean autoNameResults = true;
	private boolean playCraftSound = true;

	public void clampToValidValues() {
		this.maxTooltipIngredients =
			Math.min(Math.max(this.maxTooltipIngredients, 1), NutritionConfig.MAX_INGREDIENT_SLOT_COUNT);
	}
}
