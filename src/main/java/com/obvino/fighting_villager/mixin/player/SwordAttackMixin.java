/*
 * Hooks class_1657.attack just before its getAttackCooldownProgress call. When the main-hand item
 * is class_1802.field_8802 and the cooldown checks pass, it sets the player's velocity to a dash
 * along its look direction. It also sets field_6037 and plays a sound at the player's position.
 * The attack itself then goes on as usual.
 */
package com.obvino.fighting_villager.mixin.player;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class SwordAttackMixin {

    @Inject(
            method = "attack",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;getAttackCooldownProgress(F)F"),
            cancellable = true
    )
    private void onPlayerSwordAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Sampled with 0.5F; the dash needs this value to be strictly above 0.9.
        float cooldownProgress = player.method_7261(0.5F);

        if (player.method_6047().method_7909() == class_1802.field_8802 && cooldownProgress > 0.9f) {
            // A second sample with 0.0F must also be positive before the dash runs.
            if (player.method_7261(0.0F) > 0.0F) {
                // Dash horizontally in the look direction
                class_243 dashDirection = player.method_5720().method_1029();
                // Only the first and third components are scaled: a field_1352 of 0.6 becomes a
                // velocity of 0.9. The middle velocity value is fixed at 0.0, so that part of the
                // direction is dropped.
                double dashMultiplier = 1.5;

                player.method_18800(
                        dashDirection.field_1352 * dashMultiplier,
                        0.0,
                        dashDirection.field_1350 * dashMultiplier
                );

                player.field_6037 = true;

                class_1937 world = player.method_37908();

                // The sound is placed at the player's three coordinates, with volume and pitch
                // both 1.0F.
                world.method_8465(
                        null,
                        player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14706,
                        class_3419.field_15248,
                        1.0F, 1.0F
                );
            }
        }
    }
}
