/*
 * Tests the JSON codecs for a composed food and for the contents of a sandwich pack. Values
 * written by each codec must read back equal. Unreadable text gives null for a food and an empty
 * list for a pack, and a pack keeps only the entries that can be read.
 */
package dev.welvotra.sandwichstation.logic;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class FoodCodecTest {
    /**
     * The quote inside an ingredient id tests escaping, and the repeated a:y tests that duplicates
     * and their order are kept.
     */
    private static final ComposedFood FOOD = new ComposedFood("minecraft:bread", List.of("b:\"x\"", "a:y", "a:y"),
            7, 5.5F, List.of(new EffectGrant("minecraft:speed", 120, 1)), 3);

    @Test
    void composedFoodRoundTripsAndUnreadableTextGivesNull() {
        assertEquals(FOOD, ComposedFoodCodec.createAndGetComposedFoodOrNull(ComposedFoodCodec.createAndGetJson(FOOD)));
        // Empty text, malformed JSON and an object lacking baseId and the numbers all give null.
        for (String text : new String[] {"", "{broken", "{\"ingredientIds\": []}"}) {
            assertNull(ComposedFoodCodec.createAndGetComposedFoodOrNull(text), text);
        }
        // Missing effects read back as an empty list, not null.
        assertEquals(List.of(), ComposedFoodCodec.createAndGetComposedFoodOrNull(
                "{\"baseId\": \"minecraft:paper\", \"ingredientIds\": [\"a:b\"]}").effects());
    }

    @Test
    void packContentsRoundTripAndUnreadableTextGivesEmpty() {
        var contents = List.of(
                new PackedSandwich(SandwichTier.TOASTED_DECENT, FOOD, 3), new PackedSandwich(SandwichTier.HUMBLE, null, 1));
        assertEquals(contents, SandwichPackCodec.createAndGetContents(SandwichPackCodec.createAndGetJson(contents)));
        assertEquals(List.of(), SandwichPackCodec.createAndGetContents("["));
        // The unknown tier, the entry whose food is an empty object and the bare number are all
        // skipped. Only the first REGULAR entry, which has no food, survives.
        assertEquals(List.of(new PackedSandwich(SandwichTier.REGULAR, null, 2)), SandwichPackCodec.createAndGetContents(
                "[{\"tier\": \"REGULAR\", \"count\": 2}, {\"tier\": \"NOPE\", \"count\": 2},"
                + " {\"tier\": \"REGULAR\", \"food\": {}, \"count\": 1}, 5]"));
    }
}
