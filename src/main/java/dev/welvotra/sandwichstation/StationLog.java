/*
 * Wraps one SLF4J logger named after the mod id. Info and warning calls are forwarded directly,
 * while debug messages pass through only when the static flag set by setDebugEnabled is true.
 */
package dev.welvotra.sandwichstation;

import lombok.experimental.UtilityClass;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@UtilityClass
public class StationLog {

    private static final @NotNull Logger LOGGER = LoggerFactory.getLogger(SandwichStation.MOD_ID);

    boolean debugEnabled;

    public void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public void reportInfo(@NotNull String message, Object... arguments) {
        LOGGER.info(message, arguments);
    }

    /**
     * Passes the throwable as SLF4J's exception argument, so its stack trace is logged.
     */
    public void reportWarning(@NotNull String message, @NotNull Throwable cause) {
        LOGGER.warn(message, cause);
    }

    /**
     * When a Throwable is the only extra argument, Java picks the more specific Throwable overload
     * above instead of this varargs one.
     */
    public void reportWarning(@NotNull String message, Object... arguments) {
        LOGGER.warn(message, arguments);
    }

    // Debug messages are logged at info level, only while debugging is enabled.
    public void reportDebug(@NotNull String message, Object... arguments) {
        if (debugEnabled) {
            LOGGER.info(message, arguments);
        }
    }

}
