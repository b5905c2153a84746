/*
 * Names the mod's three advancements by their paths under the mod id. It awards one to a player by
 * granting the criterion named "requirement".
 */
package dev.welvotra.sandwichstation.advancement;

import dev.welvotra.sandwichstation.SandwichStation;

import lombok.RequiredArgsConstructor;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

@RequiredArgsConstructor
public enum SandwichEvent {
    OPENED_STATION("opened_station"),
    ATE_SANDWICH("ate_sandwich"),
    ATE_TOASTED_SANDWICH("ate_toasted_sandwich");

    private final String advancementPath;

    // One removed by a datapack is skipped.
    public void triggerFor(ServerPlayer player) {
        // The id is built from the mod id and this constant's path, and it is looked up on the
        // server's loaded advancements at each call.
        var advancement = player.level().getServer().getAdvancements().get(Identifier.fromNamespaceAndPath(SandwichStation.MOD_ID, advancementPath));
        if (advancement != null) {
            player.getAdvancements().award(advancement, "requirement");
        }
    }
}
