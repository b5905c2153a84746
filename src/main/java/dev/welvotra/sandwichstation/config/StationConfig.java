package dev.welvotra.sandwichstation.config;

import lombok.Getter;
import lombok.Setter;

/**
 * Every value the station reads from its config file, grouped into sections.
 */
@Getter @Setter
public final class StationConfig {

	/**
	 * Master switch. false leaves the block and items registered but the station refuses to
	 * compose anything, which is how a modpack disables the feature without breaking saves.
	 */
	private boolean stationEnabled = true;

	/** Logs every composition the station produces, with its ingredients, stats and effects. */
	private boolean debugLogging = false;

	/**
	 * A section written as null in the file arrives here as null; clampToValidValues puts a fresh
	 * default section back.
	 */
	private NutritionConfig nutrition = new NutritionConfig();
	private ToastingConfig toasting = new ToastingConfig();
	private EffectsConfig effects = new EffectsConfig();
	private DiversityConfig diversity = new DiversityConfig();
	private ContentConfig content = new ContentConfig();
	private IntegrationConfig integration = new IntegrationConfig();

	/**
	 * Every call returns a new instance, so a caller may change it without touching anyone else's
	 * copy.
	 */
	public static StationConfig createAndGetDefaultConfig() {
		return new StationConfig();
	}

	/** Replaces missing sections with defaults, then clamps every section's values, in place. */
	public void clampToValidValues() {
		// All null checks run before any clamp, since each clamp call dereferences its section. A
		// replaced section gets default values, which then pass through its clamp unchanged.
		if (this.nutrition == null) this.nutrition = new NutritionConfig();
		if (this.effects == null) this.effects = new EffectsConfig();
		if (this.diversity == null) this.diversity = new DiversityConfig();
		if (this.content == null) this.content = new ContentConfig();
		if (this.integration == null) this.integration = new IntegrationConfig();
		if (this.toasting == null) this.toasting = new ToastingConfig();

		this.toasting.clampToValidValues();
		this.nutrition.clampToValidValues();
		this.effects.clampToValidValues();
		this.diversity.clampToValidValues();
		this.content.clampToValidValues();
		this.integration.clampToValidValues();
	}
}
