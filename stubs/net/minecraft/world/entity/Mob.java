// Stand-in for the game's mob.
package net.minecraft.world.entity;

public class Mob extends LivingEntity {
    private LivingEntity target;

    public LivingEntity getTargetUnchecked() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    /**
     * Does nothing here, unlike the game's mob, which updates the entity in tick.
     */
    public void tick() {
    }
}
