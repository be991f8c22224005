/*
 * Checks what the mod does to villagers once its mixins are applied to the net.minecraft classes:
 * the order its entrypoints run in, the attack-damage attribute, the starting equipment and goals,
 * and the seeded chance of armour.
 */
package com.obvino.fighting_villager.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.obvino.fighting_villager.*;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class VillagerEntityMixinTest {
	@Test
	void loadedModRunsItsEntrypointsAndGivesVillagersAttackDamage() throws Exception {
		// The mod's main entrypoint runs before its client one. The villager attribute builder
		// starts empty, so the 6.0 comes only from the mod, while the mod's own builder gives 4.0.
		assertEquals(List.of(Fighting_villager.class, Fighting_villagerClient.class), Loader.runEntrypoints(true).stream().map(Object::getClass).toList());
		assertEquals(6.0, class_1646.method_26955().values.get(class_5134.field_23721));
		assertEquals(4.0, Fighting_villager.createVillagerAttributes().values.get(class_5134.field_23721));
	}

	@Test
	void newVillagerHoldsSwordAndBowAndGetsItsGoals() {
		class_1646 villager = new class_1646(null, new class_1937(0));
		// EnumMap prints slots in enum order; the target selector holds one goal at priority 3 and
		// the goal selector one melee goal at priority 4.
		assertEquals("{field_6173=iron_sword, field_6171=bow}{class_1400=3}{class_1366=4}",
				"" + villager.equipment + villager.targetSelector().goals + villager.goalSelector().goals);
		assertEquals(class_1588.class, ((class_1400<?>) villager.targetSelector().goals.keySet().iterator().next()).targetClass);
	}

	@Test
	void armourOnlyWhenTheWorldsRandomDrawsBelowPointThree() {
		// this seed draws 0.3008 for the first villager, then 0.2995 for the second
		class_1937 world = new class_1937(458647);
		// Both villagers draw from the same world Random, so their creation order decides which of
		// them gets armour.
		assertEquals("{field_6173=iron_sword, field_6171=bow}", new class_1646(null, world).equipment.toString());
		assertEquals("{field_6173=iron_sword, field_6171=bow, field_6169=iron_helmet, field_6174=iron_chestplate}",
				new class_1646(null, world).equipment.toString());
	}
}
