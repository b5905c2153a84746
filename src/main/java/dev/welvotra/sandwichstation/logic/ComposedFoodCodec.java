package dev.welvotra.sandwichstation.logic;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.welvotra.sandwichstation.StationLog;

import java.util.List;

import lombok.experimental.UtilityClass;

/** The JSON text a composed food is stored as on its stack. */
@UtilityClass
public class ComposedFoodCodec {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public String createAndGetJson(ComposedFood food) {
        return GSON.toJson(food);
    }

    public ComposedFood createAndGetComposedFoodOrNull(String json) {
        try {
            return getCheckedFoodOrNull(GSON.fromJson(json, ComposedFood.class));
        } catch (RuntimeException exception) {
            // Also a missing ingredient list, for which the constructor throws.
            StationLog.reportDebug("Ignored an unreadable composition {}: {}", json, exception.toString());
            return null;
        }
    }

    // Null without a base; a missing effect list becomes an empty one.
    ComposedFood getCheckedFoodOrNull(ComposedFood food) {
        return food == null || food.baseId() == null ? null : food.effects() != null ? food : new ComposedFood(
                food.baseId(), food.ingredientIds(), food.nutrition(), food.saturation(), List.of(), food.diversityScore());
    }
}
