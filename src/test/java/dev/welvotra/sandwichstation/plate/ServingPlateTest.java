/*
 * Exercises the serving plate through StationTestHost. A sandwich composed at the station is used
 * on a plate block, after which the block state's SERVING value matches the sandwich tier's plate
 * serving. The plate's block entity is saved and loaded with its sandwich intact. Using the plate
 * with an empty hand returns exactly one sandwich to the first inventory slot and sets SERVING
 * back to 0.
 */
package dev.welvotra.sandwichstation.plate;

import static dev.welvotra.sandwichstation.StationTestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.sandwichstation.station.ComposedFoodStacks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.junit.jupiter.api.Test;

class ServingPlateTest {
    /**
     * Kept clear of the origin, where openStation places the station, so the plate and the station
     * do not replace each other.
     */
    private static final BlockPos PLATE_POS = new BlockPos(2, 0, 0);

    private static int serving(ServerPlayer player) {
        return player.level().getBlockState(PLATE_POS).getValue(ServingPlateInteractions.SERVING);
    }

    @Test
    void aSandwichIsServedOnThePlateAndTakenBack() {
        var player = createPlayer();
        var sandwich = composeSandwich(player, 1, Items.CARROT);
        // A copy is taken because serving consumes the original stack, as the later isEmpty check
        // shows.
        var served = sandwich.copy();
        player.closeContainer();
        player.level().setBlock(PLATE_POS, BuiltInRegistries.BLOCK.getValue(
                Identifier.fromNamespaceAndPath("sandwichstation", "serving_plate")).defaultBlockState(), 3);
        // Bread is no sandwich.
        var bread = new ItemStack(Items.BREAD);
        useOn(player, bread, PLATE_POS);
        // The bread is refused and its stack keeps its one item.
        assertEquals(1, bread.getCount());

        useOn(player, sandwich, PLATE_POS);
        assertTrue(sandwich.isEmpty());
        // The plate records how much the tier serves, read from the state's SERVING property.
        assertEquals(ComposedFoodStacks.getSandwichTierOrNull(served).getPlateServing(), serving(player));
        // The world is saved and loaded again.
        var level = player.level();
        var saved = level.getBlockEntity(PLATE_POS).saveWithoutMetadata(level.registryAccess());
        // The block entity is rebuilt from the saved tag, so taking the sandwich from this copy
        // leaves the plate in the world untouched for the later use.
        var loaded = (PlateBlockEntity) BlockEntity.loadStatic(PLATE_POS, level.getBlockState(PLATE_POS), saved, level.registryAccess());
        assertTrue(ItemStack.isSameItemSameComponents(served, loaded.takeServedSandwich()));

        useOn(player, ItemStack.EMPTY, PLATE_POS);
        // A SERVING value of 0 means the plate is empty again.
        assertEquals(0, serving(player));
        var returned = player.getInventory().getItem(0);
        // The count check makes sure that exactly one sandwich came back, not more.
        assertTrue(ItemStack.isSameItemSameComponents(served, returned) && returned.getCount() == 1);
    }
}
