// Stand-in of the game.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public final class AdvancementProgress {
    private final Set<String> required;
    private final Set<String> done = new HashSet<>();

    AdvancementProgress(Set<String> required) {
        this.required = required;
    }

    public boolean grantProgress(String criterion) {
        return required.contains(criterion) && done.add(criterion);
    }

    /**
     * Needs every criterion; the game's requirements can accept one of several.
     */
    public boolean isDone() {
        return done.containsAll(required);
    }

    public static AdvancementProgress create(AdvancementHolder advancement) {
        return new AdvancementProgress(advancement.criteria());
    }
}
