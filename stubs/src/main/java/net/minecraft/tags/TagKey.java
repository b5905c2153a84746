// Stand-in of the game.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Reads a tag's members from data/<namespace>/tags/<registry>/<path>.json on the classpath. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    private static final Map<String, Set<String>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(Identifier id) {
        return getMembers(registry.location().path(), location).contains(id.toString());
    }

    private static synchronized Set<String> getMembers(String folder, Identifier tag) {
        String file = "data/" + tag.namespace() + "/tags/" + folder + "/" + tag.path() + ".json";
        if (!MEMBERS.containsKey(file)) {
            Set<String> members = new HashSet<>();
            MEMBERS.put(file, members);
            // Reads only the first file with this path on the classpath; the game merges the tag
            // files of every data pack.
            var in = TagKey.class.getClassLoader().getResourceAsStream(file);
            if (in != null) {
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
                    // Object entries with an id and a required flag throw here, where the game
                    // accepts them.
                    String entry = value.getAsString();
                    if (entry.startsWith("#")) {
                        members.addAll(getMembers(folder, Identifier.tryParse(entry.substring(1))));
                    } else {
                        members.add(Identifier.tryParse(entry).toString());
                    }
                }
            }
        }
        return MEMBERS.get(file);
    }
}
