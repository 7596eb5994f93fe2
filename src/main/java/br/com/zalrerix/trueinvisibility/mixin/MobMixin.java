/*
 * Keeps mobs from targeting invisible players: setTarget is intercepted so such a target is
 * replaced by null, and each tick a target that has since become invisible is dropped.
 */
package br.com.zalrerix.trueinvisibility.mixin;

import br.com.zalrerix.trueinvisibility.TrueInvisibilityRules;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Mob.class)
public abstract class MobMixin {
    @Shadow
    public abstract LivingEntity getTargetUnchecked();

    @Shadow
    public abstract void setTarget(LivingEntity target);

    /**
     * Calling setTarget(null) re-enters this hook once, but null fails the player check so it
     * passes through; the cancel then skips the original assignment.
     */
    @Inject(method = "setTarget", at = @At("HEAD"), cancellable = true)
    private void trueinvisibility$blockInvisiblePlayerTarget(LivingEntity target, CallbackInfo ci) {
        if (TrueInvisibilityRules.isInvisiblePlayer(target)) {
            setTarget(null);
            ci.cancel();
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void trueinvisibility$forgetInvisiblePlayerTarget(CallbackInfo ci) {
        if (TrueInvisibilityRules.isInvisiblePlayer(getTargetUnchecked())) {
            setTarget(null);
        }
    }
}
