// Stand-in of the game.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.core.component.DataComponents;

public final class Items {
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item STICK = register("stick", new Item.Properties());
    public static final Item PAPER = register("paper", new Item.Properties());
    public static final Item BREAD = register("bread", food(5, 6.0F));
    public static final Item APPLE = register("apple", food(4, 2.4F));
    public static final Item CARROT = register("carrot", food(3, 3.6F));
    public static final Item BEETROOT = register("beetroot", food(1, 1.2F));
    public static final Item COOKED_BEEF = register("cooked_beef", food(8, 12.8F));
    public static final Item COOKED_CHICKEN = register("cooked_chicken", food(6, 7.2F));
    public static final Item SPIDER_EYE = register("spider_eye", food(2, 3.2F)
            .component(DataComponents.CONSUMABLE, effects(new MobEffectInstance(MobEffects.POISON, 100, 0))));
    /**
     * Built with canAlwaysEat false, while the game's golden apple can always be eaten, even at
     * full hunger.
     */
    public static final Item GOLDEN_APPLE = register("golden_apple", food(4, 9.6F)
            .component(DataComponents.CONSUMABLE, effects(
                    new MobEffectInstance(MobEffects.REGENERATION, 100, 1),
                    new MobEffectInstance(MobEffects.ABSORPTION, 2400, 0))));

    private static Item.Properties food(int nutrition, float saturation) {
        // Only the FOOD component is set here, while the game's food properties also add a default
        // CONSUMABLE component.
        return new Item.Properties().food(new FoodProperties(nutrition, saturation, false));
    }

    private static Consumable effects(MobEffectInstance... effects) {
        return new Consumable(List.of(new ApplyStatusEffectsConsumeEffect(List.of(effects), 1.0F)));
    }

    private static Item register(String name, Item.Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(properties.setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
