/*
 * Client-only entry point whose start-up hook does nothing; @Environment keeps it to the client
 * side.
 */
package com.obvino.fighting_villager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Fighting_villagerClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

    }
}
