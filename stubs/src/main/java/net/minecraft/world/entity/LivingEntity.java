// Stand-in of the game.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity {
    private final Level level;
    private final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();

    protected LivingEntity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    /**
     * A fixed position in this stub, where the game returns the entity's current coordinates.
     */
    public double getX() {
        return 0.5;
    }

    public double getY() {
        return 1.0;
    }

    public double getZ() {
        return 0.5;
    }

    public boolean addEffect(MobEffectInstance effect) {
        MobEffectInstance present = effects.get(effect.getEffect().getRegisteredName());
        if (present != null && (present.getAmplifier() > effect.getAmplifier()
                || present.getAmplifier() == effect.getAmplifier() && present.getDuration() >= effect.getDuration())) {
            return false;
        }
        effects.put(effect.getEffect().getRegisteredName(), effect);
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect.getRegisteredName());
    }
}
