// Stand-in of the game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public AbstractContainerMenu containerMenu;
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    private final List<SoundEvent> playedSounds = new ArrayList<>();
    private final List<ItemStack> dropped = new ArrayList<>();
    private ItemStack offhand = ItemStack.EMPTY;
    private InteractionHand usedHand;

    protected Player(Level level) {
        super(level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        playedSounds.add(sound);
    }

    /** The stand-in's record of the sounds played to this player. */
    public List<SoundEvent> getPlayedSounds() {
        return playedSounds;
    }

    /**
     * Only recorded in a list; the game spawns the stack as an item entity in the world.
     */
    public void drop(ItemStack stack) {
        dropped.add(stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        // The main hand is always slot 0 here; the game uses the selected hotbar slot.
        return hand == InteractionHand.MAIN_HAND ? inventory.getItem(0) : offhand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.setItem(0, stack);
        } else {
            offhand = stack;
        }
    }

    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
    }

    public boolean isUsingItem() {
        return usedHand != null;
    }

    /** The stand-in finishes a use at once, as the game does once the use time has run out. */
    public void completeUsingItem() {
        InteractionHand hand = usedHand;
        usedHand = null;
        setItemInHand(hand, getItemInHand(hand).finishUsingItem(level(), this));
    }
}
