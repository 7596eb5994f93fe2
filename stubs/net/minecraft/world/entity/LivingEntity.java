// Stand-in for the game's living entity.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.effect.MobEffect;

public class LivingEntity {
    /**
     * Effects are bare types here, with none of the duration or amplifier that the game's effect
     * instances carry.
     */
    private final Set<MobEffect> effects = new HashSet<>();
    private boolean invisible;

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean hasEffect(MobEffect effect) {
        return effects.contains(effect);
    }

    public void addEffect(MobEffect effect) {
        effects.add(effect);
    }
}
