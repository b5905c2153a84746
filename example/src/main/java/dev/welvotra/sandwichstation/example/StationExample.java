/*
 * Runs the mod end to end outside a real game, with run/ as the game directory. It loads the mods
 * and places the station block at the origin, then uses the block to open its menu. It fills slots
 * by putting a stack on the cursor and clicking, renders the screen to a PNG, takes the result and
 * prints its tooltip. Finally it eats one sandwich and lists the completed advancements. Each step
 * relies on the state left by the one before: the open menu, the carried stack and the player's
 * food level.
 */
package dev.welvotra.sandwichstation.example;

import dev.welvotra.sandwichstation.SandwichStationContent;
import dev.welvotra.sandwichstation.menu.SandwichStationMenu;
import dev.welvotra.sandwichstation.menu.StationMenuConstants;

import java.nio.file.Path;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * The host's part: loads the mod as the loader would, then a player uses the station, makes a
 * sandwich, reads it and eats it. The game folder is run/.
 */
public final class StationExample {

    public static void main(String[] args) throws Exception {
        Path gameDirectory = Path.of("run").toAbsolutePath();
        // The returned server supplies the overworld used below and, at the end, the full
        // advancement list.
        MinecraftServer server = ModLoader.loadMods(gameDirectory, Dist.CLIENT);
        System.out.println("Loaded the mod; its config is " + gameDirectory.resolve("config/sandwichstation.json"));

        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(level);
        level.setBlock(BlockPos.ZERO, SandwichStationContent.getStationBlock().defaultBlockState(), 3);
        // The hit is aimed at the origin, where the station block was just set, with an empty
        // hand, so it reaches StationBlock.useWithoutItem and opens the station menu.
        player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, new BlockHitResult(BlockPos.ZERO));
        // The cast throws a ClassCastException if the use did not leave a SandwichStationMenu
        // open.
        SandwichStationMenu menu = (SandwichStationMenu) player.containerMenu;
        System.out.println("Used the station block: its menu is open");

        // Bread goes into the base slot before rendering, so the saved image shows a filled base.
        put(menu, player, StationMenuConstants.BASE_SLOT_INDEX, Items.BREAD);
        Screen screen = MenuScreens.create(menu.getType(), menu, player.getInventory(), Component.translatable("block.sandwichstation.sandwich_station"));
        // The screen is laid out and drawn at the same 256 by 200 size as the graphics target.
        screen.init(256, 200);
        GuiGraphics graphics = new GuiGraphics(256, 200);
        screen.render(graphics, 0, 0, 0F);
        graphics.save(gameDirectory.resolve("station-screen.png"));
        System.out.println("Put bread in and saved the screen to " + gameDirectory.resolve("station-screen.png"));

        put(menu, player, StationMenuConstants.FIRST_INGREDIENT_SLOT_INDEX, Items.COOKED_BEEF);
        put(menu, player, StationMenuConstants.FIRST_INGREDIENT_SLOT_INDEX + 1, Items.CARROT);
        // A left-click pickup on the result slot moves the sandwich onto the cursor, where
        // getCarried reads it.
        menu.clicked(StationMenuConstants.RESULT_SLOT_INDEX, 0, ClickType.PICKUP, player);
        ItemStack sandwich = menu.getCarried();
        // The cursor is emptied before closing, so the taken stack is held only by the local
        // variable.
        menu.setCarried(ItemStack.EMPTY);
        player.closeContainer();
        System.out.println("Added cooked beef and a carrot, took " + sandwich.getCount() + " x " + sandwich.getHoverName().getString());
        for (Component line : sandwich.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL)) {
            System.out.println("  | " + line.getString());
        }

        // Starting from 4 leaves room for the meal to raise the level, and the message below
        // assumes this value.
        player.getFoodData().setFoodLevel(4);
        player.setItemInHand(InteractionHand.MAIN_HAND, sandwich);
        // The sandwich was placed in the main hand first, because the use names that hand.
        player.gameMode.useItem(player, level, sandwich, InteractionHand.MAIN_HAND);
        System.out.println("Ate one: food level 4 -> " + player.getFoodData().getFoodLevel() + ", saturation " + player.getFoodData().getSaturationLevel());
        // Checks every loaded advancement against this player's progress, so the output includes
        // those awarded when opening the station and eating.
        for (AdvancementHolder advancement : server.getAdvancements().getAllAdvancements()) {
            if (player.getAdvancements().getOrStartProgress(advancement).isDone()) {
                System.out.println("Advancement awarded: " + advancement.id());
            }
        }
    }

    /**
     * Sets the cursor to one of the item and left-clicks the slot, as a player placing a carried
     * item would.
     */
    private static void put(SandwichStationMenu menu, ServerPlayer player, int slot, Item item) {
        menu.setCarried(new ItemStack(item));
        menu.clicked(slot, 0, ClickType.PICKUP, player);
    }
}
