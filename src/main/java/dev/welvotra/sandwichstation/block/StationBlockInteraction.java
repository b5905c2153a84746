/*
 * Opens the sandwich station menu for a player using the block, on the server side only. It first
 * reloads the station config if its file changed. It then asks the platform-bound menu opener to
 * open a menu tied to this level and position. Finally it fires the opened-station advancement
 * event if the player's open container ended up being a station menu.
 */
package dev.welvotra.sandwichstation.block;

import dev.welvotra.sandwichstation.SandwichStationContent;
import dev.welvotra.sandwichstation.advancement.SandwichEvent;
import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.menu.SandwichStationMenu;

import lombok.experimental.UtilityClass;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

@UtilityClass
public class StationBlockInteraction {

    public void openStationMenu(@NotNull Level level, @NotNull BlockPos pos, @NotNull Player player) {
        // On the client side nothing happens; the menu is opened only from the server side.
        if (level.isClientSide()) {
            return;
        }

        // The menu opener takes a ServerPlayer, so any other kind of Player is ignored.
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        // Runs before the menu is opened, so code run while opening sees the current config.
        StationConfigStore.reloadIfFileChanged();

        // The factory lambda ignores its player argument; ContainerLevelAccess binds the new menu
        // to this level and block position.
        SandwichStationContent.getMenuOpener().openStationMenu(serverPlayer, new SimpleMenuProvider(
                (containerId, inventory, ignoredPlayer) -> new SandwichStationMenu(containerId, inventory, ContainerLevelAccess.create(level, pos)),
                Component.translatable("block.sandwichstation.sandwich_station")
        ));

        // Only count the advancement when the menu actually opened.
        if (serverPlayer.containerMenu instanceof SandwichStationMenu) {
            SandwichEvent.OPENED_STATION.triggerFor(serverPlayer);
        }
    }

}
