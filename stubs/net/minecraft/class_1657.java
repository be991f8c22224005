// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	public int ticksSinceAttack;

	public class_1657(class_1937 world) { super(world); }
	/**
	 * Divides by a fixed 12.5, while Minecraft derives the divisor from the player's attack speed.
	 */
	public float method_7261(float baseTime) { return Math.min(1.0F, (ticksSinceAttack + baseTime) / 12.5F); }

	public void method_7324(class_1297 target) {
		method_7261(0.5F);
		ticksSinceAttack = 0;
	}
}
