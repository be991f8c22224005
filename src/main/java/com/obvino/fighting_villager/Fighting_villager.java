/*
 * Registers the mod's common entry point, whose start-up step calls createVillagerAttributes to
 * build an attribute builder from class_1646.method_26955 with class_5134.field_23721 set to 4.0.
 */
package com.obvino.fighting_villager;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1646;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Fighting_villager implements ModInitializer {
    public static final String MOD_ID = "fighting_villager";
    /**
     * Logger named by MOD_ID, so its output carries the mod's identifier.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        createVillagerAttributes();
    }

    public static class_5132.class_5133 createVillagerAttributes() {
        return class_1646.method_26955().method_26868(class_5134.field_23721, 4.0);
    }
}
