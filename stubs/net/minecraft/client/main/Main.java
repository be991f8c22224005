// Stand-in for Minecraft starting with this mod: plays the game's part.
package net.minecraft.client.main;

import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class Main {
	/**
	 * Runs the entrypoints and prints sample villagers and sword attacks in place of starting the
	 * game.
	 */
	public static void main(String[] args) throws Exception {
		Loader.runEntrypoints(true);
		System.out.println("Attack damage " + class_1646.method_26955().values.get(class_5134.field_23721));
		class_1937 world = new class_1937(args.length > 0 ? Long.parseLong(args[0]) : 0);
		for (int i = 0; i < 5; i++) {
			class_1646 villager = new class_1646(null, world);
			System.out.println("Villager " + villager.equipment + villager.targetSelector().goals + villager.goalSelector().goals);
		}
		for (class_1792 sword : new class_1792[] {class_1802.field_8802, class_1802.field_8371}) {
			class_1657 player = new class_1657(new class_1937(0));
			player.ticksSinceAttack = 20;
			player.method_5673(class_1304.field_6173, new class_1799(sword));
			player.method_7324(player);
			System.out.println(sword + " " + player.velocity + " " + player.field_6037 + player.method_37908().sounds);
		}
	}
}
