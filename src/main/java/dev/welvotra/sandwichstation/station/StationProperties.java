/*
 * Supplies the registry keys and base properties for the station block, the plate block, and the
 * station, sandwich and pack items. Every key uses the sandwichstation namespace with the given
 * id.
 */
package dev.welvotra.sandwichstation.station;

import dev.welvotra.sandwichstation.logic.SandwichTier;

import lombok.experimental.UtilityClass;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Common registry keys and default material/food properties.
 */
@UtilityClass
public class StationProperties {
    /**
     * Base food values for every sandwich tier: 1 nutrition, 0 saturation, and not edible when the
     * player is full.
     */
    static final FoodProperties PLACEHOLDER_FOOD = new FoodProperties(
            1,
            0F,
            false);

    public static BlockBehaviour.Properties createAndGetStationBlockProperties(
            String stationId) {
        // Wooden station block: wood map colour and sound, with strength 2.5 for both hardness and
        // blast resistance.
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(
                        Registries.BLOCK,
                        createAndGetIdentifier(stationId)))
                .mapColor(MapColor.WOOD)
                .strength(2.5F)
                .sound(SoundType.WOOD);
    }

    public static BlockBehaviour.Properties createAndGetPlateProperties(
            String plateId) {
        // Stone-sounding quartz-coloured plate that breaks quickly at strength 0.4; noOcclusion
        // stops it from hiding the faces of neighbouring blocks.
        return BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(
                        Registries.BLOCK,
                        createAndGetIdentifier(plateId)))
                .mapColor(MapColor.QUARTZ)
                .strength(0.4F)
                .sound(SoundType.STONE)
                .noOcclusion();
    }

    public static Item.Properties createAndGetStationItemProperties(
            String stationId) {
        // The item uses the block's description key for its name and stacks to 64.
        return createAndGetItemProperties(stationId)
                .useBlockDescriptionPrefix()
                .stacksTo(64);
    }

    public static Item.Properties createAndGetSandwichItemProperties(
            SandwichTier tier) {
        // Every tier's item stacks to 64 and gets the same base food values.
        return createAndGetItemProperties(tier.getItemId())
                .stacksTo(64)
                .food(PLACEHOLDER_FOOD);
    }

    public static Item.Properties createAndGetSandwichPackItemProperties() {
        // Packs do not stack, so each pack keeps its own contents.
        return createAndGetItemProperties("sandwich_pack")
                .stacksTo(1);
    }

    private static Item.Properties createAndGetItemProperties(String itemId) {
        return new Item.Properties()
                .setId(ResourceKey.create(
                        Registries.ITEM,
                        createAndGetIdentifier(itemId)));
    }

    private static Identifier createAndGetIdentifier(String path) {
        return Identifier.fromNamespaceAndPath("sandwichstation", path);
    }
}
