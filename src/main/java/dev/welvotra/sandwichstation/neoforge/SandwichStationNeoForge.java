/*
 * NeoForge entry point. It loads the station config, then adds deferred entries for the station
 * block, three plate blocks with their block items, the plate block entity type, one sandwich item
 * per tier, the pack item, the station menu type and two recipe serializers. Each holder is handed
 * to SandwichStationContent as a supplier or method reference, so shared code reaches these
 * objects only when the loader has created them. The five registers are hooked to the mod event
 * bus only at the end, after every entry has been added to them.
 */
package dev.welvotra.sandwichstation.neoforge;

import dev.welvotra.sandwichstation.SandwichStation;
import dev.welvotra.sandwichstation.SandwichStationContent;
import dev.welvotra.sandwichstation.block.StationBlock;
import dev.welvotra.sandwichstation.config.StationConfigStore;
import dev.welvotra.sandwichstation.item.SandwichItem;
import dev.welvotra.sandwichstation.item.SandwichPackItem;
import dev.welvotra.sandwichstation.logic.SandwichTier;
import dev.welvotra.sandwichstation.menu.SandwichStationMenu;
import dev.welvotra.sandwichstation.plate.PlateBlock;
import dev.welvotra.sandwichstation.plate.PlateBlockEntity;
import dev.welvotra.sandwichstation.recipe.McPackRecipes;
import dev.welvotra.sandwichstation.recipe.McToastingRecipes;
import dev.welvotra.sandwichstation.station.StationProperties;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The NeoForge start: registers the blocks, items, menu and recipe serializers, and binds each
 * into SandwichStationContent.
 */
@Mod(SandwichStation.MOD_ID)
public final class SandwichStationNeoForge {

    /**
     * Static registers shared by the constructor and the helper methods below. Each supplier added
     * to them runs later, when the loader fills that registry, not at the call that adds it.
     */
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, SandwichStation.MOD_ID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, SandwichStation.MOD_ID);
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, SandwichStation.MOD_ID);
    private static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(Registries.MENU, SandwichStation.MOD_ID);
    private static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, SandwichStation.MOD_ID);

    public SandwichStationNeoForge(IEventBus modEventBus) {
        // Loaded first, so everything registered below already sees the file's values.
        StationConfigStore.initializeInConfigFolder(FMLPaths.CONFIGDIR.get());

        // The block's properties are built from its id inside the supplier, so nothing is
        // constructed until block registration runs.
        var station = BLOCKS.register(SandwichStation.STATION_ID,
                () -> new StationBlock(StationProperties.createAndGetStationBlockProperties(SandwichStation.STATION_ID)));
        registerBlockItem(SandwichStation.STATION_ID, station);
        // A method reference is bound instead of a block, because the block does not exist yet at
        // this point.
        SandwichStationContent.bindStationBlock(station::get);

        // Each registerPlate call adds both the plate block and its block item. The list keeps all
        // three holders for the entity type below.
        var plates = List.of(
                registerPlate(SandwichStation.PLATE_ID),
                registerPlate(SandwichStation.GLAZED_PLATE_ID),
                registerPlate(SandwichStation.TERRACOTTA_PLATE_ID));
        // The block entity type is registered under the plain plate's id and is valid on all three
        // plate blocks. The holders are resolved inside the supplier, so the blocks are looked up
        // only when the type itself is created.
        var plateEntityType = BLOCK_ENTITY_TYPES.register(
                SandwichStation.PLATE_ID,
                () -> new BlockEntityType<>(PlateBlockEntity::new, plates.stream().map(DeferredHolder::get).toArray(Block[]::new)));
        SandwichStationContent.bindPlateEntityType(plateEntityType::get);

        // One item is added per tier under the tier's own item id, so a new SandwichTier constant
        // gets an item without any change here. Each iteration's lambda captures its own tier.
        for (SandwichTier tier : SandwichTier.values()) {
            DeferredHolder<Item, SandwichItem> sandwich = ITEMS.register(tier.getItemId(),
                    () -> new SandwichItem(StationProperties.createAndGetSandwichItemProperties(tier), tier));
            SandwichStationContent.bindSandwichItem(tier, sandwich::get);
        }
        var pack = ITEMS.register(SandwichStation.SANDWICH_PACK_ID,
                () -> new SandwichPackItem(StationProperties.createAndGetSandwichPackItemProperties()));
        SandwichStationContent.bindSandwichPackItem(pack::get);

        // Built with SandwichStationMenu::new as its factory and the vanilla feature flag set.
        var menuType = MENU_TYPES.register(SandwichStation.STATION_ID,
                () -> new MenuType<>(SandwichStationMenu::new, FeatureFlags.VANILLA_SET));
        // Unlike the other holders, this one is passed through createAndGetMenuTypeSupplier before
        // it is bound.
        SandwichStationContent.bindStationMenuType(SandwichStationContent.createAndGetMenuTypeSupplier(menuType));
        // ServerPlayer::openMenu is bound as the opener, so shared code opens the station screen
        // through the game's own call.
        SandwichStationContent.bindMenuOpener(ServerPlayer::openMenu);

        // The pack serializer reuses the pack item's id, while the toasting serializer uses
        // TOASTING_RECIPE_ID.
        var packSerializer = RECIPE_SERIALIZERS.register(
                SandwichStation.SANDWICH_PACK_ID, McPackRecipes::createAndGetPackRecipeSerializer);
        SandwichStationContent.bindPackRecipeSerializer(packSerializer::get);
        var toastingSerializer = RECIPE_SERIALIZERS.register(
                McToastingRecipes.TOASTING_RECIPE_ID, McToastingRecipes::createAndGetToastingRecipeSerializer);
        SandwichStationContent.bindToastingRecipeSerializer(toastingSerializer::get);

        // Each register is hooked to the mod event bus, so its entries are created when the loader
        // fires registration.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITY_TYPES.register(modEventBus);
        MENU_TYPES.register(modEventBus);
        RECIPE_SERIALIZERS.register(modEventBus);
    }

    /**
     * Adds a plate block, with properties keyed by its id, and a matching block item. The typed
     * holder is returned so it can feed the plate block entity type.
     */
    private static DeferredHolder<Block, PlateBlock> registerPlate(String plateId) {
        var plate = BLOCKS.register(plateId,
                () -> new PlateBlock(StationProperties.createAndGetPlateProperties(plateId)));
        registerBlockItem(plateId, plate);
        return plate;
    }

    /**
     * The item supplier resolves the block holder only when items are created, so it can be called
     * right after the block is added, before the block exists.
     */
    private static void registerBlockItem(String blockId, DeferredHolder<Block, ? extends Block> block) {
        ITEMS.register(blockId, () -> new BlockItem(block.get(), StationProperties.createAndGetStationItemProperties(blockId)));
    }
}
