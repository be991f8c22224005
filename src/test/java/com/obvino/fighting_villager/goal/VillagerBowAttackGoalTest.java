/*
 * Drives VillagerBowAttackGoal by hand with an Archer mob that records its shots, and encodes each
 * tick as a move or stop letter plus the running shot count. The visibility cache counts an entity
 * as seen when it is in the same world, so the world a target is built with decides whether the
 * archer fires.
 */
package com.obvino.fighting_villager.goal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class VillagerBowAttackGoalTest {
	/**
	 * A mob that is also a ranged attacker, so the goal can fire through it; each shot is kept as
	 * its target and pull progress.
	 */
	static class Archer extends class_1308 implements class_1603 {
		final List<Object> shots = new ArrayList<>();

		Archer(class_1937 world) { super(world); }
		public void method_7105(class_1309 target, float pullProgress) { shots.add(List.of(target, pullProgress)); }
	}

	private final class_1937 world = new class_1937(0);
	private final Archer archer = new Archer(world), target = new Archer(world);
	private final VillagerBowAttackGoal<Archer> goal = new VillagerBowAttackGoal<>(archer, 1.2, 3, 4);

	// per tick: m(oving) or s(topped), then the shots so far
	private String tick(int times) {
		String ticks = "";
		for (int i = 0; i < times; i++) {
			goal.method_6268();
			// Every tick has to turn the look control toward the current target, whether or not it
			// moves or shoots.
			assertSame(archer.target, archer.method_5988().lookAt);
			ticks += (archer.method_5942().target == null ? "s" : "m") + archer.shots.size() + " ";
		}
		return ticks;
	}

	@Test
	void startsOnlyWithALiveTarget() {
		assertFalse(goal.method_6264());
		archer.target = target;
		assertTrue(goal.method_6264());
		target.alive = false;
		assertFalse(goal.method_6264());
	}

	@Test
	void movesUntilTheTargetIsSeenFiveTicksOrWhileFarAndShootsEveryIntervalAfterTheFirstTickIfSeen() {
		archer.target = target;
		target.pos = new class_243(2, 0, 0);
		goal.method_6269();
		// With the target seen at two blocks, the first shot lands on tick 4 and the next three
		// ticks later on tick 7, and the archer stops from tick 5.
		assertEquals("m0 m0 m0 m1 s1 s1 s2 ", tick(7));
		target.pos = new class_243(5, 0, 0);
		// At five blocks the target counts as far, so the archer moves again without firing.
		assertEquals("m2 ", tick(1));
		assertEquals(List.of(List.of(target, 1.0F), List.of(target, 1.0F)), archer.shots);
		assertEquals(List.of(class_1268.field_5808, class_1268.field_5808), archer.swings);
		// A target in another world fails the visibility check, so after the restart the archer
		// moves every tick and never fires.
		archer.target = new Archer(new class_1937(0));
		goal.method_6269();
		assertEquals("m2 m2 m2 m2 m2 m2 m2 ", tick(7));
	}
}
