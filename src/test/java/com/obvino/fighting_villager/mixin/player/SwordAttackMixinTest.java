/*
 * Makes a player holding a given item attack after a set number of ticks. It reports the resulting
 * velocity, the velocity-modified flag and the sounds the world recorded, which shows whether the
 * sword dash happened.
 */
package com.obvino.fighting_villager.mixin.player;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SwordAttackMixinTest {
	private static String attack(class_1792 item, int ticksSinceAttack) {
		class_1657 player = new class_1657(new class_1937(0));
		player.pos = new class_243(1, 2, 3);
		player.look = new class_243(1, 2, 2);
		// Feeds the cooldown progress, (ticks + 0.5) / 12.5 capped at 1.
		player.ticksSinceAttack = ticksSinceAttack;
		player.method_5673(class_1304.field_6173, new class_1799(item));
		player.method_7324(player);
		return player.velocity + " " + player.field_6037 + " " + player.method_37908().sounds;
	}

	// cooldown progress at 0.5 is 0.92 after 11 ticks, 0.84 after 10
	@Test
	void diamondSwordPastNineTenthsOfTheCooldownDashesAlongTheLookWithASound() {
		// The sound is recorded at the player's position (1, 2, 3), with volume and pitch both 1.
		assertEquals("(0.5, 0.0, 1.0) true [[1.0, 2.0, 3.0, field_14706, field_15248, 1.0, 1.0]]", attack(class_1802.field_8802, 11));
	}

	@Test
	void noDashWithAnotherItemOrAtACooldownProgressUpToPointNine() {
		// Twenty ticks give (20 + 0.5) / 12.5, capped at 1.0, yet an iron sword still does not
		// dash.
		assertEquals("(0.0, 0.0, 0.0) false []", attack(class_1802.field_8371, 20));
		assertEquals("(0.0, 0.0, 0.0) false []", attack(class_1802.field_8802, 10));
	}
}
