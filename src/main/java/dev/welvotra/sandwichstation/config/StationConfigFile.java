package dev.welvotra.sandwichstation.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;

import dev.welvotra.sandwichstation.StationLog;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.experimental.UtilityClass;

/**
 * Reads {@link StationConfig} from disk and writes it back as commented JSON.
 */
@UtilityClass
public final class StationConfigFile {

	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	/**
	 * Loads the config, writing a commented copy of the defaults when there is nothing to read
	 * or the file cannot be parsed.
	 *
	 * <p>The reader is lenient so that the comments written into the file still parse.
	 */
	public static StationConfig createAndGetLoadedConfig(Path path) {
		final StationConfig defaults = StationConfig.createAndGetDefaultConfig();

		// A missing file gets the defaults written, so the first run leaves an editable file
		// behind.
		if (!Files.exists(path)) {
			write(path, defaults);
			return defaults;
		}

		try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8);
			 JsonReader lenientReader = new JsonReader(reader)) {
			lenientReader.setLenient(true);
			final StationConfig loaded = GSON.fromJson(lenientReader, StationConfig.class);
			// Gson yields null for an empty document or a bare null literal. The file is then
			// rewritten with the defaults.
			if (loaded == null) {
				write(path, defaults);
				return defaults;
			}
			// Only a loaded config is clamped; the defaults need no clamping.
			loaded.clampToValidValues();
			// The clamped values are not written back, so the file keeps whatever out-of-range
			// values it held.
			return loaded;
		} catch (IOException | RuntimeException exception) {
			StationLog.reportWarning("Failed to load the Custom Sandwiches config, using defaults", exception);
			write(path, defaults);
			return defaults;
		}
	}

	/** Writes the config, commented. Failures are logged, not thrown. */
	public static void write(Path path, StationConfig config) {
		try {
			final Path parent = path.getParent();
			// getParent is null for a bare file name, and then there is no directory to create.
			if (parent != null) Files.createDirectories(parent);

			final JsonObject tree = GSON.toJsonTree(config).getAsJsonObject();
			final String text = CommentedJsonWriter.createAndGetCommentedJson(
				tree, StationConfigComments.createAndGetComments());
			Files.writeString(path, text, StandardCharsets.UTF_8);
		} catch (IOException | RuntimeException exception) {
			StationLog.reportWarning("Failed to save the Custom Sandwiches config", exception);
		}
	}
}
