package dev.welvotra.sandwichstation.config;

import lombok.experimental.UtilityClass;

@UtilityClass
public final class ConfigFloats {

	/** NaN and the infinities give the fallback, unclamped. */
	public static float clampToRangeOrDefault(float value, float fallback, float min, float max) {
		return Float.isFinite(value) ? Math.min(Math.max(value, min), max) : fallback;
	}
}
