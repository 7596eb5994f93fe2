/*
 * Holds the shared test for an invisible player, used both by the client hiding and by the mob
 * targeting hooks.
 */
package br.com.zalrerix.trueinvisibility;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public final class TrueInvisibilityRules {
    private TrueInvisibilityRules() {
    }

    /**
     * A player counts if either the invisible flag or the Invisibility effect is present; null and
     * non-players give false.
     */
    public static boolean isInvisiblePlayer(LivingEntity entity) {
        return entity instanceof Player
            && (entity.isInvisible() || entity.hasEffect(MobEffects.INVISIBILITY));
    }

    public static boolean shouldMobIgnoreTarget(Object attacker, LivingEntity target) {
        return attacker instanceof Mob && isInvisiblePlayer(target);
    }
}
