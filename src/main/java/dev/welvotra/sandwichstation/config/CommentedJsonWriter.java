package dev.welvotra.sandwichstation.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import lombok.experimental.UtilityClass;

/** Writes a JSON tree with {@code //} comments, which the lenient reader of StationConfigFile skips. */
@UtilityClass
public final class CommentedJsonWriter {

	/** Comments are keyed by dot path, such as "nutrition.maxServings", and go above that key. */
	public static String createAndGetCommentedJson(JsonObject tree, Map<String, String> comments) {
		final StringBuilder text = new StringBuilder();
		appendValue(text, tree, "", 0, comments);
		return text.append('\n').toString();
	}

	private static void appendValue(
		StringBuilder text, JsonElement value, String path, int depth, Map<String, String> comments) {
		final boolean object = value.isJsonObject();
		// toString escapes like Gson, without the HTML escaping.
		if (object ? value.getAsJsonObject().isEmpty() : !value.isJsonArray() || value.getAsJsonArray().isEmpty()) {
			text.append(value);
			return;
		}
		final String indent = "  ".repeat(depth + 1);
		String separator = "\n";
		text.append(object ? '{' : '[');
		if (object) {
			for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
				final String entryPath = path.isEmpty() ? entry.getKey() : path + "." + entry.getKey();
				text.append(separator);
				// Every line break style splits, as a stray carriage return would end a comment early.
				comments.getOrDefault(entryPath, "").lines().forEach(line -> text.append(indent).append("// ").append(line).append('\n'));
				text.append(indent).append(new JsonPrimitive(entry.getKey())).append(": ");
				appendValue(text, entry.getValue(), entryPath, depth + 1, comments);
				separator = ",\n";
			}
		} else {
			for (JsonElement element : value.getAsJsonArray()) {
				text.append(separator).append(indent);
				// "[]" keeps the keys of objects in an array from matching a comment.
				appendValue(text, element, path + "[]", depth + 1, comments);
				separator = ",\n";
			}
		}
		text.append('\n').append("  ".repeat(depth)).append(object ? '}' : ']');
	}
}
