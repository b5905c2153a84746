package dev.welvotra.sandwichstation.config;

import lombok.Getter;
import lombok.Setter;

/** Bonuses in percent, applied once when a sandwich is cooked into its toasted tier. */
@Getter @Setter
public final class ToastingConfig {

	private int hungerBonusPercent = 25;
	private int saturationBonusPercent = 25;
	private int durationBonusPercent = 25;

	public void clampToValidValues() {
		this.hungerBonusPercent = Math.min(Math.max(this.hungerBonusPercent, 0), 100);
		this.saturationBonusPercent = Math.min(Math.max(this.saturationBonusPercent, 0), 100);
		this.durationBonusPercent = Math.min(Math.max(this.durationBonusPercent, 0), 100);
	}
}
