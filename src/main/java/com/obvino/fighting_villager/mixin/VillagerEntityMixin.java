/*
 * Changes class_1646 in two ways: its createVillagerAttributes result also gets
 * class_5134.field_23721 set to 6.0, and every newly constructed instance is given items and
 * combat goals. Items come first: two slots are always filled, and two more sometimes are. Then
 * goals go into field_6185 and field_6201.
 */
package com.obvino.fighting_villager.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1366;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public abstract class VillagerEntityMixin extends MobEntityMixin {

    @ModifyReturnValue(method = "createVillagerAttributes", at = @At("RETURN"))
    private static class_5132.class_5133 addAttackAttribute(class_5132.class_5133 original) {
        // Runs on the builder the target method returns, so the 6.0 value is applied after the
        // target's own attribute calls.
        return original.method_26868(class_5134.field_23721, 6.0);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInit(class_1299<? extends class_1646> entityType,
                        class_1937 world, CallbackInfo ci) {
        // Casting through Object is needed because the mixin class is not statically a class_1646,
        // though at run time this code is part of that class.
        class_1646 villager = (class_1646) (Object) this;
        villager.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));
        villager.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8102));

        // Some villagers also get extra armor pieces
        if (world.method_8409().nextFloat() < 0.3f) {
            villager.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8743));
            villager.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8523));
        }

        // Called at TAIL, after the constructor body, so the goal fields used here are already set
        // up.
        addAttackGoals();
    }

    private void addAttackGoals() {
        // Priority 3 in field_6185; the new class_1400 targets instances of class_1588.
        field_6185.method_6277(3, new class_1400<>(
                (class_1308) (Object) this,
                class_1588.class,
                true
        ));

        // Priority 4 in field_6201, with a class_1366 built with a speed argument of 1.0.
        field_6201.method_6277(4, new class_1366(
                (class_1314) (Object) this,
                1.0D,
                true
        ));
    }
}
