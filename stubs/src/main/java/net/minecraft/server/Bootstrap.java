// Stand-in of the game.
package net.minecraft.server;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;

public final class Bootstrap {
    /**
     * Only triggers the static setup of these two classes.
     */
    public static void bootStrap() {
        MobEffects.POISON.value();
        Items.AIR.getDescriptionId();
    }
}
