/*
 * Runs a ranged-attack goal for the actor against its current living target. Each tick it counts
 * how many ticks in a row the target has been visible, moves toward the target while it is out of
 * range or not yet seen long enough, and turns to face it. It calls the ranged attack on a
 * countdown of attackInterval ticks.
 */
package com.obvino.fighting_villager.goal;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1603;

public class VillagerBowAttackGoal<T extends class_1308 & class_1603> extends class_1352 {

    private final T actor;
    private final double speed;
    private final int attackInterval;
    private final float squaredMaxRange;
    private int attackCooldown = -1;
    /**
     * Counts ticks in a row with the target in sight, and returns to zero when sight is lost or
     * the goal ends.
     */
    private int seeTargetTicks;

    public VillagerBowAttackGoal(T actor, double speed, int attackInterval, float range) {
        this.actor = actor;
        this.speed = speed;
        this.attackInterval = attackInterval;
        // Kept squared so the tick compares it to the squared distance with no square root; a
        // range of 10 gives 100.
        this.squaredMaxRange = range * range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = actor.method_5968();
        return target != null && target.method_5805() && isHoldingBow();
    }

    @Override
    public boolean method_6266() {
        return method_6264();
    }

    private boolean isHoldingBow() {
        // 简单实现，实际应该检查主手是否是弓
        return true;
    }

    @Override
    public void method_6269() {
        this.attackCooldown = 0;
    }

    @Override
    public void method_6270() {
        this.seeTargetTicks = 0;
    }

    @Override
    public void method_6268() {
        class_1309 target = actor.method_5968();
        if (target == null) return;

        double squaredDistance = actor.method_5858(target);
        boolean canSee = actor.method_5985().method_6369(target);

        if (canSee) {
            seeTargetTicks++;
        } else {
            seeTargetTicks = 0;
        }

        // Keeps moving unless the target is within range and has been seen for at least five ticks
        // in a row.
        if (squaredDistance > squaredMaxRange || seeTargetTicks < 5) {
            actor.method_5942().method_6335(target, speed);
        } else {
            actor.method_5942().method_6340();
        }

        actor.method_5988().method_6226(target, 30.0f, 30.0f);

        // Start sets the cooldown to 0, so the first tick drops it to -1 and the else branch loads
        // attackInterval. With 20, the first shot comes 20 ticks after that. If the target is
        // hidden when the count reaches 0, the next tick drops it to -1 and the count restarts.
        if (--attackCooldown == 0) {
            if (!canSee) return;
            float velocity = 1.0f;
            actor.method_6104(class_1268.field_5808);
            actor.method_7105(target, velocity);
            attackCooldown = attackInterval;
        } else if (attackCooldown < 0) {
            // restart the countdown so the next shot can happen
            attackCooldown = attackInterval;
        }
    }
}
