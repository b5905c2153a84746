/*
 * Tests the commented JSON config file through StationConfigFile and StationConfigStore. A first
 * load writes a default file, creating any missing folders, and string values containing quotes
 * and line breaks survive a write and a read. Out-of-range, malformed or null values are clamped,
 * cleaned up or replaced with defaults, and an unparseable file is rewritten with defaults.
 * reloadIfFileChanged picks up an edit once the file's modification time moves. The store's static
 * fields are reset after each test, so the next test starts from defaults.
 */
package dev.welvotra.sandwichstation.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StationConfigFileTest {
    @TempDir
    Path folder;

    @AfterEach
    void resetStore() {
        // configPath and config are static fields, so resetting both stops one test's file or
        // edits from reaching the next test.
        StationConfigStore.configPath = null;
        StationConfigStore.config = StationConfig.createAndGetDefaultConfig();
    }

    @Test
    void firstLoadWritesCommentedDefaultsThatReadBack() throws Exception {
        // The sub folder does not exist yet, so the first load has to create it before writing.
        var path = folder.resolve("sub/sandwichstation.json");
        StationConfigFile.createAndGetLoadedConfig(path);
        var text = Files.readString(path);
        // The written file puts // comment lines above keys, indented two spaces for each level of
        // nesting.
        assertTrue(text.contains("may\n  // be and which of the three tiers that makes it.\n  \"nutrition\": {"), text);
        assertTrue(text.contains("    // The most sandwiches one lot of ingredients may produce.\n    \"maxServings\": 16"));

        // Quotes and line breaks in a value survive the round trip.
        var loaded = StationConfigFile.createAndGetLoadedConfig(path);
        loaded.getEffects().setConflictPolicy("say \"hi\"\nthere");
        // The value holds a quote and a line break, so both must be escaped when written and
        // restored when read.
        StationConfigFile.write(path, loaded);
        assertEquals("say \"hi\"\nthere", StationConfigFile.createAndGetLoadedConfig(path).getEffects().getConflictPolicy());
    }

    @Test
    void outOfRangeValuesAreClampedAndBrokenFilesReplaced() throws Exception {
        var path = folder.resolve("sandwichstation.json");
        // The hand-edited file starts with a comment line before the opening brace, and the loader
        // still accepts it.
        Files.writeString(path, """
                // hand edited
                {"nutrition": {"maxServings": 500, "wasteFactor": 2.0}, "toasting": {"hungerBonusPercent": -5},
                "integration": {"maxTooltipIngredients": 0}, "content": {"extraBaseTags": null}, "diversity": null,
                "effects": {"blockedEffectIds": [" Absorption ", "minecraft:absorption", "", "#Mod:X"]}}""");
        var loaded = StationConfigFile.createAndGetLoadedConfig(path);
        // 500 is above the limit, so it comes back as SERVING_LIMIT.
        assertEquals(NutritionConfig.SERVING_LIMIT, loaded.getNutrition().getMaxServings());
        // A waste factor of 2.0 is pulled down to 0.95.
        assertEquals(0.95F, loaded.getNutrition().getWasteFactor());
        // A bonus of -5 is raised to 0, and a tooltip limit of 0 is raised to 1.
        assertEquals(0, loaded.getToasting().getHungerBonusPercent());
        assertEquals(1, loaded.getIntegration().getMaxTooltipIngredients());
        // Only one minecraft:absorption remains from the first two entries, the blank entry is
        // dropped, and #Mod:X keeps its # but is lowercased.
        assertEquals(List.of("minecraft:absorption", "#mod:x"), loaded.getEffects().getBlockedEffectIds());
        // A null list reads as an empty list, and a null section reads as that section's defaults.
        assertEquals(List.of(), loaded.getContent().getExtraBaseTags());
        assertTrue(loaded.getDiversity().isEnabled());

        // Truncated JSON cannot be parsed, so the load falls back to the default of 16 and
        // rewrites the file.
        Files.writeString(path, "{ \"nutrition\": { \"maxServings\": ");
        assertEquals(16, StationConfigFile.createAndGetLoadedConfig(path).getNutrition().getMaxServings());
        assertTrue(Files.readString(path).startsWith("{\n  // Master switch."));
    }

    @Test
    void editOnDiskIsReloaded() throws Exception {
        // Cleared first, so that no path set by earlier code is in use instead of this test's
        // folder.
        StationConfigStore.configPath = null;
        StationConfigStore.initializeInConfigFolder(folder);
        var path = folder.resolve("sandwichstation.json");
        // Nothing has changed since the load, so there is nothing to reload.
        assertFalse(StationConfigStore.reloadIfFileChanged());

        Files.writeString(path, Files.readString(path).replace("\"maxServings\": 16", "\"maxServings\": 5"));
        // Moving the modified time 10 seconds ahead makes the change visible even when the edit
        // lands within the file system's timestamp resolution of the load.
        Files.setLastModifiedTime(path, FileTime.fromMillis(Files.getLastModifiedTime(path).toMillis() + 10_000));
        assertTrue(StationConfigStore.reloadIfFileChanged());
        assertEquals(5, StationConfigStore.getConfig().getNutrition().getMaxServings());
    }
}
