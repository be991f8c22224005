/*
 * Mixin into the attack method of class_1657. Just before getAttackCooldownProgress is called, it
 * pushes the player along the look direction when the held item is field_8802 and the cooldown
 * reading is high, then plays a sound at the player's position.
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
    @Inject(method = "attack",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/entity/player/PlayerEntity;getAttackCooldownProgress(F)F"),
            cancellable = true)
    private void onPlayerSwordAttack(class_1297 target, CallbackInfo ci) {
        class_1657 self = (class_1657)(Object)this;
        float cooldown = self.method_7261(0.5f);  // 获取攻击冷却进度

        // Requires the held item to be field_8802 and the 0.5 reading to be above 0.9; otherwise
        // the handler returns and attack continues unchanged.
        if (self.method_6047().method_7909() == class_1802.field_8802 && cooldown > 0.9f) {
            if (self.method_7261(0.0f) > 0f) {
                // The vector is normalized in 3D but only X and Z are used, so a look vector of
                // (0.6, 0.8, 0) yields an X speed of 0.9, not 1.5.
                class_243 lookVec = self.method_5720().method_1029(); // 视线方向单位向量
                double dashStrength = 1.5D; // 冲刺强度

                // 应用冲刺力量
                self.method_18800(
                        lookVec.field_1352 * dashStrength,  // X轴速度
                        0.0,                                // Y轴速度
                        lookVec.field_1350 * dashStrength   // Z轴速度
                );

                self.field_6037 = true;

                // 播放冲刺音效
                class_1937 world = self.field_6002;
                world.method_8465(null, self.method_23317(), self.method_23318(), self.method_23321(), class_3417.field_14706, class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }
}
