package dev.welvotra.sandwichstation.config;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import lombok.experimental.UtilityClass;

/** Brings hand-written ids and tag references from the config file into the form the game uses. */
@UtilityClass
public final class ItemIdNormalizer {

	/** Example: " #Logs " becomes "#minecraft:logs". Nulls, blanks and repeats are dropped. */
	public static List<String> createAndGetNormalizedIds(List<String> ids) {
		return ids == null ? List.of() : ids.stream().filter(Objects::nonNull).map(id -> {
			final String body = id.trim().toLowerCase(Locale.ROOT);
			final String prefix = isTagReference(body) ? "#" : "";
			// The namespace goes between the hash and the path.
			final String path = body.substring(prefix.length()).trim();
			return path.isEmpty() ? path : prefix + (path.contains(":") ? path : "minecraft:" + path);
		}).filter(id -> !id.isEmpty()).distinct().toList();
	}

	public static boolean isTagReference(String reference) {
		return reference.startsWith("#");
	}

	public static String getTagIdWithoutPrefix(String reference) {
		return isTagReference(reference) ? reference.substring(1) : reference;
	}
}
