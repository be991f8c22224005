/*
 * Shadows the two class_1355 fields of class_1308 so VillagerEntityMixin, which extends this
 * class, can register goals on them.
 */
package com.obvino.fighting_villager.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1308.class)
public abstract class MobEntityMixin {
    @Shadow protected class_1355 field_6185;  // GoalSelector 类型
    @Shadow protected class_1355 field_6201;
}
