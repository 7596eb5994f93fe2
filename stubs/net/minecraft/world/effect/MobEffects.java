// Stand-in for the game's effects.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect INVISIBILITY = new MobEffect();
}
