/*
 * Acts as a late-bound lookup for registered game objects. Platform code calls the bind methods to
 * store suppliers, and shared code later calls the get methods, each of which invokes the stored
 * supplier at that moment. Binding only stores a supplier without calling it, so it can happen
 * before the registry holds the objects. Every getter reads a static field, so calling one before
 * its bind method throws a NullPointerException, and getSandwichItem also throws for any tier
 * never bound.
 */
package dev.welvotra.sandwichstation;

import dev.welvotra.sandwichstation.logic.SandwichTier;
import dev.welvotra.sandwichstation.menu.SandwichStationMenu;
import dev.welvotra.sandwichstation.menu.StationMenuOpener;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import lombok.experimental.UtilityClass;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

@UtilityClass
public class SandwichStationContent {

    /**
     * Keyed by tier; binding the same tier again replaces the earlier supplier.
     */
    static final @NotNull Map<@NotNull SandwichTier, @NotNull Supplier<@NotNull Item>> SANDWICH_ITEMS = new EnumMap<>(SandwichTier.class);
    static Supplier<@NotNull Block> stationBlockSupplier;
    static Supplier<? extends @NotNull BlockEntityType<?>> plateEntityTypeSupplier;
    static Supplier<@NotNull Item> sandwichPackItemSupplier;
    static Supplier<@NotNull MenuType<SandwichStationMenu>> stationMenuTypeSupplier;
    static Supplier<@NotNull RecipeSerializer<?>> packRecipeSerializerSupplier;
    static Supplier<@NotNull RecipeSerializer<?>> toastingRecipeSerializerSupplier;
    /**
     * Stored directly rather than as a supplier, so getMenuOpener returns the bound object as is,
     * or null before binding.
     */
    static StationMenuOpener stationMenuOpener;

    public void bindStationBlock(@NotNull Supplier<@NotNull Block> stationBlock) {
        stationBlockSupplier = stationBlock;
    }

    public void bindPlateEntityType(@NotNull Supplier<? extends @NotNull BlockEntityType<?>> type) {
        plateEntityTypeSupplier = type;
    }

    public @NotNull BlockEntityType<?> getPlateEntityType() {
        return plateEntityTypeSupplier.get();
    }

    public void bindSandwichItem(@NotNull SandwichTier tier, @NotNull Supplier<@NotNull Item> sandwichItem) {
        SANDWICH_ITEMS.put(tier, sandwichItem);
    }

    public void bindSandwichPackItem(@NotNull Supplier<@NotNull Item> sandwichPackItem) {
        sandwichPackItemSupplier = sandwichPackItem;
    }

    public void bindStationMenuType(@NotNull Supplier<@NotNull MenuType<SandwichStationMenu>> stationMenuType) {
        stationMenuTypeSupplier = stationMenuType;
    }

    public void bindPackRecipeSerializer(@NotNull Supplier<@NotNull RecipeSerializer<?>> serializer) {
        packRecipeSerializerSupplier = serializer;
    }

    public void bindToastingRecipeSerializer(@NotNull Supplier<@NotNull RecipeSerializer<?>> serializer) {
        toastingRecipeSerializerSupplier = serializer;
    }

    public void bindMenuOpener(@NotNull StationMenuOpener opener) {
        stationMenuOpener = opener;
    }

    public @NotNull Block getStationBlock() {
        return stationBlockSupplier.get();
    }

    public @NotNull Item getSandwichItem(@NotNull SandwichTier tier) {
        // Two-step lookup: the map gives the tier's supplier, then the supplier gives the item;
        // for an unbound tier the map returns null and the chained get throws.
        return SANDWICH_ITEMS.get(tier).get();
    }

    public @NotNull Item getSandwichPackItem() {
        return sandwichPackItemSupplier.get();
    }

    public @NotNull RecipeSerializer<?> getPackRecipeSerializer() {
        return packRecipeSerializerSupplier.get();
    }

    public @NotNull MenuType<SandwichStationMenu> getStationMenuType() {
        return stationMenuTypeSupplier.get();
    }

    public @NotNull StationMenuOpener getMenuOpener() {
        return stationMenuOpener;
    }

    // Narrows the platform-registered menu type to the station's menu type.
    @Contract("_ -> new")
    public @NotNull Supplier<@NotNull MenuType<SandwichStationMenu>> createAndGetMenuTypeSupplier(@NotNull Supplier<? extends @NotNull MenuType<?>> registered) {
        // Each call builds a new lambda that calls registered.get() every time it runs; generic
        // erasure means the cast performs no runtime check of the menu's type argument.
        return () -> {
            @SuppressWarnings("unchecked")
            MenuType<SandwichStationMenu> menuType = (MenuType<SandwichStationMenu>) registered.get();
            return menuType;
        };
    }

}
