/*
 * Client-only entry point. It attaches StationScreen to the station menu type when screens are
 * registered, and tells TooltipDetail to use the shift key for expanded tooltips.
 */
package dev.welvotra.sandwichstation.neoforge;

import dev.welvotra.sandwichstation.SandwichStation;
import dev.welvotra.sandwichstation.SandwichStationContent;
import dev.welvotra.sandwichstation.station.TooltipDetail;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod(value = SandwichStation.MOD_ID, dist = Dist.CLIENT)
public final class SandwichStationNeoForgeClient {

    public SandwichStationNeoForgeClient(IEventBus modEventBus) {
        // Looked up when the event fires, after the registries are filled.
        modEventBus.addListener(RegisterMenuScreensEvent.class, event -> event.register(SandwichStationContent.getStationMenuType(), StationScreen::new));
        // A function is bound rather than a value, so the shift state is read each time a tooltip
        // asks.
        TooltipDetail.bindExpandedKey(Screen::hasShiftDown);
    }

}
