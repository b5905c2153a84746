// Stand-in of the game.
package net.minecraft.server;

import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.neoforged.fml.ModLoader;

/** Advancements read from data/<namespace>/advancement/*.json of the loaded mods. */
public class ServerAdvancementManager {
    private final Map<Identifier, AdvancementHolder> advancements = new LinkedHashMap<>();

    ServerAdvancementManager() {
        // Keeps only the criterion names; the game also reads parents, rewards, display and
        // requirements.
        ModLoader.readDataFiles("advancement").forEach((id, json) -> advancements.put(id,
                new AdvancementHolder(id, json.getAsJsonObject("criteria").keySet())));
    }

    public AdvancementHolder get(Identifier id) {
        return advancements.get(id);
    }

    public Collection<AdvancementHolder> getAllAdvancements() {
        return advancements.values();
    }
}
