// Stand-in for Minecraft's VillagerEntity.
package net.minecraft;

public class class_1646 extends class_1314 {
	public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(world); }
	/**
	 * Starts empty, whereas Minecraft's builder already holds movement speed and follow range.
	 */
	public static class_5132.class_5133 method_26955() { return new class_5132.class_5133(); }
}
