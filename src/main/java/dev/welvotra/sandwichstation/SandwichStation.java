/*
 * Holds the shared string constants: the mod id, the registry path names of the station, the
 * plates, the six sandwich variants and the pack, and two tag key strings.
 */
package dev.welvotra.sandwichstation;

import lombok.experimental.UtilityClass;

import org.jetbrains.annotations.NotNull;

@UtilityClass
public class SandwichStation {

    /**
     * Also used as the logger name in StationLog.
     */
    public static final @NotNull String MOD_ID = "sandwichstation";

    public static final @NotNull String STATION_ID = "sandwich_station";
    public static final @NotNull String PLATE_ID = "serving_plate";

    public static final @NotNull String GLAZED_PLATE_ID = "glazed_serving_plate";
    public static final @NotNull String TERRACOTTA_PLATE_ID = "terracotta_serving_plate";

    public static final @NotNull String HUMBLE_SANDWICH_ID = "humble_sandwich";
    public static final @NotNull String SANDWICH_ID = "sandwich";
    public static final @NotNull String DECENT_SANDWICH_ID = "decent_sandwich";
    public static final @NotNull String TOASTED_HUMBLE_SANDWICH_ID = "toasted_humble_sandwich";
    public static final @NotNull String TOASTED_SANDWICH_ID = "toasted_sandwich";
    public static final @NotNull String TOASTED_DECENT_SANDWICH_ID = "toasted_decent_sandwich";

    public static final @NotNull String SANDWICH_PACK_ID = "sandwich_pack";

    public static final @NotNull String COMPOSITION_TAG_KEY = "Composition";
    public static final @NotNull String PACK_TAG_KEY = "Pack";

}
