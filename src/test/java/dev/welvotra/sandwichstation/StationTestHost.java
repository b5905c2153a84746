/*
 * Test helper that loads the mod with ModLoader.loadMods into a new temporary folder and drives a
 * ServerPlayer through it: placing blocks, using items on blocks or in the air, and clicking slots
 * of the station menu. openStation places a station at the world origin, uses the held item on it
 * and casts the player's open menu to SandwichStationMenu. fill and composeSandwich build on
 * openStation and click through the menu's base, filling and result slots. isDone reads the
 * player's progress on one of the mod's advancements, looked up through the server that start
 * returns.
 */
package dev.welvotra.sandwichstation;

import static dev.welvotra.sandwichstation.menu.StationMenuConstants.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.inventory.ClickType.PICKUP;

import dev.welvotra.sandwichstation.menu.SandwichStationMenu;

import java.nio.file.Files;

import lombok.SneakyThrows;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** Starts the mod through the stand-in host, as the game does, and lets stand-in players use it. */
public final class StationTestHost {

    /** Loads the mod once per test run, into a fresh game folder. */
    @SneakyThrows
    public static MinecraftServer start() {
        return ModLoader.loadMods(Files.createTempDirectory("sandwichstation"), Dist.CLIENT);
    }

    public static ServerPlayer createPlayer() {
        // Each player gets a ServerLevel of its own, so blocks placed for one player are not in
        // another player's world.
        return new ServerPlayer(new ServerLevel(start()));
    }

    public static boolean isDone(ServerPlayer player, String advancement) {
        // The id is the mod's namespace plus the given path, for example ate_toasted_sandwich. The
        // answer comes from this player's own progress, so it is true only once that player has
        // completed the advancement.
        return player.getAdvancements().getOrStartProgress(start().getAdvancements()
                .get(Identifier.fromNamespaceAndPath(SandwichStation.MOD_ID, advancement))).isDone();
    }

    public static void useOn(ServerPlayer player, ItemStack stack, BlockPos pos) {
        // The stack goes into the main hand first, so code that reads the player's hand sees the
        // same stack that is being used.
        player.setItemInHand(MAIN_HAND, stack);
        player.gameMode.useItemOn(player, player.level(), stack, MAIN_HAND, new BlockHitResult(pos));
    }

    public static void use(ServerPlayer player, ItemStack stack) {
        player.setItemInHand(MAIN_HAND, stack);
        player.gameMode.useItem(player, player.level(), stack, MAIN_HAND);
    }

    public static SandwichStationMenu openStation(ServerPlayer player) {
        // Flag 3 is the game's update-all flag: neighbours are updated and clients are told of the
        // change.
        player.level().setBlock(BlockPos.ZERO, SandwichStationContent.getStationBlock().defaultBlockState(), 3);
        // Uses whatever the player already holds, so a new player opens the station with an empty
        // hand.
        useOn(player, player.getItemInHand(MAIN_HAND), BlockPos.ZERO);
        // Throws ClassCastException if the use did not leave a station menu open.
        return (SandwichStationMenu) player.containerMenu;
    }

    /** Opens a station and clicks that many bread into the base slot and a filling into each slot after it. */
    public static SandwichStationMenu fill(ServerPlayer player, int breads, Item... fillings) {
        var menu = openStation(player);
        // Several breads can be carried at once, so the base slot can receive a stack larger than
        // one.
        menu.setCarried(new ItemStack(Items.BREAD, breads));
        // A left click (button 0) of type PICKUP with a carried stack puts that stack into the
        // clicked slot.
        menu.clicked(BASE_SLOT_INDEX, 0, PICKUP, player);
        for (int index = 0; index < fillings.length; index++) {
            menu.setCarried(new ItemStack(fillings[index]));
            // Fillings go into consecutive slots starting at FIRST_INGREDIENT_SLOT_INDEX, one item
            // per slot, in the order they were given.
            menu.clicked(FIRST_INGREDIENT_SLOT_INDEX + index, 0, PICKUP, player);
        }
        return menu;
    }

    public static ItemStack composeSandwich(ServerPlayer player, int breads, Item... fillings) {
        var menu = fill(player, breads, fillings);
        // Clicking the result slot picks the composed sandwich up onto the carried stack.
        menu.clicked(RESULT_SLOT_INDEX, 0, PICKUP, player);
        var result = menu.getCarried();
        // Clearing the carried stack stops the game from putting the sandwich back into the
        // inventory, or dropping it, when the menu later closes.
        menu.setCarried(ItemStack.EMPTY);
        return result;
    }
}
