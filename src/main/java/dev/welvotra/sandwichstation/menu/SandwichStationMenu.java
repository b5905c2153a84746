/*
 * Lays out a base slot, a 3x3 ingredient grid, one result slot and the player's inventory in a
 * fixed index order, and rebuilds the result whenever the inputs change. The input container's
 * change listener calls updateResult, which asks StationComposer for a stack on the server only
 * and puts it in the single result slot. The result slot is built with this menu, and
 * spendIngredientsAfterCraft is the public step that uses up inputs after a craft. Shift-clicks
 * are routed by source index between the station section and the player section. Closing the menu
 * hands back any unused inputs.
 */
package dev.welvotra.sandwichstation.menu;

import dev.welvotra.sandwichstation.SandwichStationContent;
import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.station.McStackData;
import dev.welvotra.sandwichstation.station.StationComposer;
import dev.welvotra.sandwichstation.station.StationRules;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * Server-side screen handler and slot behaviour for the sandwich station.
 *
 * <p>The base slot owns the base item, the 3x3 section owns raw ingredients,
 * and result extraction is limited to the output slot. Shift-click moves the
 * current stack instead of looping repeated crafts.
 */
public final class SandwichStationMenu extends AbstractContainerMenu {
    /**
     * Holds the base at index 0 and the ingredients at 1 to 9, so its indices equal the menu
     * indices of those slots.
     */
    private final StationInputContainer inputContainer =
            new StationInputContainer();
    /**
     * Single-slot container shown as menu slot 10; only updateResult writes to it.
     */
    private final Container resultContainer = new ResultContainer();
    private final ContainerLevelAccess access;
    /**
     * Captured once when the menu opens; stillValid compares the block at the position against it.
     */
    private final Block stationBlock;

    /**
     * Client-side constructor: with ContainerLevelAccess.NULL, execute does nothing, so
     * updateResult and removed have no effect here and the result reaches the client through
     * normal slot syncing.
     */
    public SandwichStationMenu(int containerId, Inventory playerInventory) {
        this(containerId, playerInventory, ContainerLevelAccess.NULL);
    }

    public SandwichStationMenu(
            int containerId,
            Inventory playerInventory,
            ContainerLevelAccess access) {
        super(
                SandwichStationContent.getStationMenuType(),
                containerId);

        this.access = access;
        // On the server this reads the block actually at the station's position; with NULL access
        // it falls back to the registered station block.
        this.stationBlock = access.evaluate(
                (level, pos) -> level.getBlockState(pos).getBlock(),
                SandwichStationContent.getStationBlock());

        // Station slots must be added before player slots so that menu indices 0 to 10 and 11 to
        // 46 match StationMenuConstants.
        addStationSlots();
        addPlayerSlots(playerInventory);

        // The listener is registered only after every slot exists.
        inputContainer.setChangeListener(this::updateResult);
    }

    @Override
    public boolean stillValid(Player player) {
        // Closes the menu once the block at the position is no longer the captured block or the
        // player is out of reach.
        return stillValid(access, player, stationBlock);
    }

    /**
     * Returns items still held in the crafting slots to the player.
     *
     * <p>Closing the menu therefore cannot silently delete any input item.
     */
    @Override
    public void removed(Player player) {
        super.removed(player);
        // Runs only with a real level access, so the hand-back happens on the server and not in
        // the client copy of the menu.
        access.execute(
                (level, pos) -> clearContainer(player, inputContainer));
    }

    /**
     * Moves a clicked stack by the complete stack rather than as many sandwiches
     * as a recipe system might be able to produce from partial inputs.
     *
     * <p>One shift-click is one player action. Moving only the current stack
     * makes the consumed inputs explicit and avoids a crafting loop.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack stack = slot.getItem();
        // The copy is needed because moveItemStackTo shrinks the slot's stack in place.
        ItemStack original = stack.copy();

        // When nothing could be moved, the slot is left untouched and EMPTY tells the caller to
        // stop.
        if (!moveQuickMovedStack(index, stack)) {
            return ItemStack.EMPTY;
        }

        // An emptied stack is replaced with ItemStack.EMPTY; a shrunk stack only marks the slot
        // changed.
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }

        // An unchanged count means nothing moved, so EMPTY ends any repeated shift-click.
        if (stack.getCount() == original.getCount()) {
            return ItemStack.EMPTY;
        }
        // For the result slot, canFitResult guaranteed the whole stack moved, so the pre-move
        // stack is reported as taken, and EMPTY keeps the caller from crafting again. Other slots
        // report what remains.
        boolean result = index == StationMenuConstants.RESULT_SLOT_INDEX;
        slot.onTake(player, result ? original : stack);
        return result ? ItemStack.EMPTY : original;
    }

    /**
     * True for any item in the base slot, whether or not it is a valid base.
     */
    public boolean hasBaseItem() {
        return !inputContainer.getItem(StationMenuConstants.BASE_SLOT_INDEX).isEmpty();
    }

    /**
     * ingredientIndex is 0-based within the grid, so 0 reads menu slot 1 and 8 reads slot 9.
     */
    public boolean hasIngredientItem(int ingredientIndex) {
        return !inputContainer.getItem(
                StationMenuConstants.FIRST_INGREDIENT_SLOT_INDEX + ingredientIndex
        ).isEmpty();
    }

    /**
     * Consumes one base item and one of each valid ingredient after a craft.
     */
    public void spendIngredientsAfterCraft(Player player) {
        // The base slot always loses one item; removing from an empty slot takes nothing.
        inputContainer.removeItem(StationMenuConstants.BASE_SLOT_INDEX, 1);
        for (int ingredient = 0;
             ingredient < StationMenuConstants.INGREDIENT_SLOT_COUNT;
             ingredient++) {
            int slotIndex = StationMenuConstants.FIRST_INGREDIENT_SLOT_INDEX + ingredient;
            // Validity is checked against the config at the time of spending, so an invalid item
            // in the grid is left where it is.
            if (StationRules.isValidIngredient(
                    inputContainer.getItem(slotIndex),
                    StationConfigStore.getConfig())) {
                inputContainer.removeItem(slotIndex, 1);
            }
        }

        // Plays the pickup sound at volume 0.7 and pitch 1.6 only when the config turns craft
        // sounds on.
        if (StationConfigStore.getConfig().getIntegration().isPlayCraftSound()) {
            player.playSound(SoundEvents.ITEM_PICKUP, 0.7F, 1.6F);
        }
    }

    private boolean moveQuickMovedStack(int index, ItemStack stack) {
        int playerSlotEnd = slots.size();

        // The result moves all or nothing: capacity is checked first, and the last argument fills
        // from the end, so hotbar slots (menu 38 to 46) are tried before the main inventory.
        if (index == StationMenuConstants.RESULT_SLOT_INDEX) {
            return canFitResult(stack) && moveItemStackTo(
                    stack,
                    StationMenuConstants.FIRST_PLAYER_SLOT_INDEX,
                    playerSlotEnd,
                    true);
        }

        // A player stack is offered to station slots 0 to 9; the end index is exclusive, so the
        // result slot is never a target, and each slot's own placement rules decide acceptance.
        if (index >= StationMenuConstants.FIRST_PLAYER_SLOT_INDEX) {
            return moveItemStackTo(
                    stack,
                    StationMenuConstants.BASE_SLOT_INDEX,
                    StationMenuConstants.RESULT_SLOT_INDEX,
                    false);
        }

        // Items taken out of the base or ingredient slots return to the player section, filling
        // from the front.
        return moveItemStackTo(
                stack,
                StationMenuConstants.FIRST_PLAYER_SLOT_INDEX,
                playerSlotEnd,
                false);
    }

    /**
     * Checks destination capacity before calling {@code moveItemStackTo}, whose
     * return value does not say whether a partial insertion occurred.
     */
    private boolean canFitResult(ItemStack result) {
        // For example, with 4 sandwiches, a slot holding 62 identical ones gives room for 2, and a
        // later empty slot gives 64, so remaining drops below zero and the method returns true.
        int remaining = result.getCount();
        for (int index = StationMenuConstants.FIRST_PLAYER_SLOT_INDEX;
             index < slots.size();
             index++) {
            Slot target = slots.get(index);
            ItemStack present = target.getItem();
            if (present.isEmpty()
                    || McStackData.isSameItemAndData(present, result)) {
                // Math.max keeps a slot that is already over the limit from adding negative room.
                remaining -= Math.max(
                        0,
                        target.getMaxStackSize(result) - present.getCount());
                if (remaining <= 0) {
                    return true;
                }
            }
        }
        // No combination of player slots can take the whole stack, so nothing is moved.
        return false;
    }

    private void updateResult() {
        access.execute((level, pos) -> {
            // Results are built only on the server; the client receives the slot contents through
            // sync.
            if (level.isClientSide()) {
                return;
            }
            // Overwritten on every input change, so a failed composition clears any previous
            // result by writing EMPTY.
            resultContainer.setItem(
                    0,
                    StationComposer.createAndGetResultStack(
                            inputContainer,
                            StationConfigStore.getConfig()));
        });
    }

    private void addStationSlots() {
        addSlot(new StationBaseSlot(
                inputContainer,
                StationMenuConstants.BASE_SLOT_INDEX,
                StationMenuConstants.BASE_SLOT_X,
                StationMenuConstants.BASE_SLOT_Y));

        for (int ingredient = 0;
             ingredient < StationMenuConstants.INGREDIENT_SLOT_COUNT;
             ingredient++) {
            // Ingredient 5, for example, gives column 2 and row 1, which places it at x 55 + 36 =
            // 91 and y 29 + 18 = 47.
            int column = ingredient % StationMenuConstants.INGREDIENT_COLUMN_COUNT;
            int row = ingredient / StationMenuConstants.INGREDIENT_COLUMN_COUNT;
            addSlot(new StationIngredientSlot(
                    inputContainer,
                    StationMenuConstants.FIRST_INGREDIENT_SLOT_INDEX + ingredient,
                    StationMenuConstants.INGREDIENT_GRID_X
                            + column * StationMenuConstants.SLOT_SIZE,
                    StationMenuConstants.INGREDIENT_GRID_Y
                            + row * StationMenuConstants.SLOT_SIZE,
                    ingredient));
        }

        // Added last among the station slots, so it gets menu index 10 while using index 0 of the
        // result container.
        addSlot(new StationResultSlot(
                this,
                resultContainer,
                0,
                StationMenuConstants.RESULT_SLOT_X,
                StationMenuConstants.RESULT_SLOT_Y));
    }

    private void addPlayerSlots(Inventory playerInventory) {
        for (int slot = 0;
             slot < StationMenuConstants.PLAYER_INVENTORY_SLOT_COUNT;
             slot++) {
            // Inventory indices 9 to 35 form the three main rows; slot 0 becomes inventory index 9
            // at (8, 104), and slot 26 becomes index 35 at (152, 140).
            int column = slot % 9;
            int row = slot / 9;
            addSlot(new Slot(
                    playerInventory,
                    slot + StationMenuConstants.PLAYER_HOTBAR_SLOT_COUNT,
                    StationMenuConstants.PLAYER_INVENTORY_X
                            + column * StationMenuConstants.SLOT_SIZE,
                    StationMenuConstants.PLAYER_INVENTORY_Y
                            + row * StationMenuConstants.SLOT_SIZE));
        }
        for (int slot = 0;
             slot < StationMenuConstants.PLAYER_HOTBAR_SLOT_COUNT;
             slot++) {
            // Hotbar inventory indices 0 to 8 sit in one row at y 162, giving menu indices 38 to
            // 46.
            addSlot(new Slot(
                    playerInventory,
                    slot,
                    StationMenuConstants.PLAYER_INVENTORY_X
                            + slot * StationMenuConstants.SLOT_SIZE,
                    StationMenuConstants.PLAYER_HOTBAR_Y));
        }
    }
}
