package dev.welvotra.sandwichstation.config;

import static dev.welvotra.sandwichstation.config.ItemIdNormalizer.createAndGetNormalizedIds;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** What the station accepts on top of the datapack tags. A blocked id wins over everything. */
@Getter @Setter
public final class ContentConfig {

	/** true accepts only items with food value, unless a tag or extraIngredientIds names them. */
	private boolean requireEdibleIngredients = true;

	private List<String> extraBaseIds = List.of();
	private List<String> blockedBaseIds = List.of();
	/** Tags are written with a leading hash. */
	private List<String> extraBaseTags = List.of();
	private List<String> extraIngredientIds = List.of();
	private List<String> blockedIngredientIds = List.of();
	private List<String> extraIngredientTags = List.of();
	private List<String> blockedIngredientTags = List.of();

	/** A list written as null ends as an empty one. */
	public void clampToValidValues() {
		this.extraBaseIds = createAndGetNormalizedIds(this.extraBaseIds);
		this.blockedBaseIds = createAndGetNormalizedIds(this.blockedBaseIds);
		this.extraBaseTags = createAndGetNormalizedIds(this.extraBaseTags);
		this.extraIngredientIds = createAndGetNormalizedIds(this.extraIngredientIds);
		this.blockedIngredientIds = createAndGetNormalizedIds(this.blockedIngredientIds);
		this.extraIngredientTags = createAndGetNormalizedIds(this.extraIngredientTags);
		this.blockedIngredientTags = createAndGetNormalizedIds(this.blockedIngredientTags);
	}
}
