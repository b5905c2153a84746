package dev.welvotra.sandwichstation.logic;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import dev.welvotra.sandwichstation.StationLog;

import java.util.ArrayList;
import java.util.List;

import lombok.experimental.UtilityClass;

/** The JSON text a pack's contents are stored as on its stack. */
@UtilityClass
public class SandwichPackCodec {

    public String createAndGetJson(List<PackedSandwich> contents) {
        return ComposedFoodCodec.GSON.toJson(contents);
    }

    public List<PackedSandwich> createAndGetContents(String json) {
        List<PackedSandwich> contents = new ArrayList<>();
        try {
            for (JsonElement entry : JsonParser.parseString(json).getAsJsonArray()) {
                try {
                    PackedSandwich packed = ComposedFoodCodec.GSON.fromJson(entry, PackedSandwich.class);
                    ComposedFood food = ComposedFoodCodec.getCheckedFoodOrNull(packed.food());
                    // A broken food drops the entry rather than leaving a sandwich without a composition.
                    if (packed.tier() != null && packed.count() > 0 && (food != null || packed.food() == null)) {
                        contents.add(new PackedSandwich(packed.tier(), food, packed.count()));
                    }
                } catch (RuntimeException exception) {
                    // A broken entry is skipped and the rest are kept.
                }
            }
        } catch (RuntimeException exception) {
            StationLog.reportDebug("Ignored unreadable pack contents {}: {}", json, exception.toString());
        }
        return contents;
    }
}
