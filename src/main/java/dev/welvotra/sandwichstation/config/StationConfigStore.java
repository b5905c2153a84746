/*
 * Holds the current station config as shared state behind synchronized methods, starting from
 * defaults until initializeInConfigFolder sets the file path and loads it. reloadIfFileChanged
 * compares the file's last-modified time with the time captured at the last load and reloads on
 * any difference. Each load also applies the config's debug-logging flag to StationLog. Before
 * initialization the path is null, so reloads do nothing.
 */
package dev.welvotra.sandwichstation.config;

import dev.welvotra.sandwichstation.StationLog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import lombok.experimental.UtilityClass;

/** The live configuration behind every lookup. */
@UtilityClass
public class StationConfigStore {

    /**
     * Every getConfig call made before initialization sees these defaults.
     */
    StationConfig config = StationConfig.createAndGetDefaultConfig();
    Path configPath;
    /**
     * Null when the file was missing or its time unreadable at the last load, which makes the next
     * check reload.
     */
    FileTime loadedFileTime;

    /** Points the store at its file and loads it, once per process. */
    public synchronized void initializeInConfigFolder(Path configFolder) {
        if (configPath != null) {
            return;
        }
        configPath = configFolder.resolve("sandwichstation.json");
        loadConfigFromDisk();
    }

    public synchronized StationConfig getConfig() {
        return config;
    }

    /** Reloads the file when its modified time changed or cannot be read; otherwise does nothing. */
    public synchronized boolean reloadIfFileChanged() {
        if (configPath == null) {
            return false;
        }
        FileTime currentFileTime = getFileTimeOrNull();
        // A null current time, from a missing file or a read error, counts as changed, so such a
        // file is reloaded on every call.
        if (currentFileTime != null && currentFileTime.equals(loadedFileTime)) {
            return false;
        }
        loadConfigFromDisk();
        StationLog.reportDebug("Reloaded the Custom Sandwiches config from {}", configPath);
        return true;
    }

    private void loadConfigFromDisk() {
        config = StationConfigFile.createAndGetLoadedConfig(configPath);
        loadedFileTime = getFileTimeOrNull();
        StationLog.setDebugEnabled(config.isDebugLogging());
    }

    private FileTime getFileTimeOrNull() {
        try {
            return Files.exists(configPath) ? Files.getLastModifiedTime(configPath) : null;
        } catch (IOException exception) {
            StationLog.reportWarning("Failed to read the Custom Sandwiches config timestamp", exception);
            return null;
        }
    }
}
