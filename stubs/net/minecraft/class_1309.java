// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
	public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	public final List<class_1268> swings = new ArrayList<>();

	public class_1309(class_1937 world) { super(world); }
	public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
	public class_1799 method_6047() { return equipment.get(class_1304.field_6173); }
	/**
	 * Records the hand in place of Minecraft's swing animation.
	 */
	public void method_6104(class_1268 hand) { swings.add(hand); }
}
