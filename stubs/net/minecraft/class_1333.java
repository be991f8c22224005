// Stand-in for Minecraft's LookControl.
package net.minecraft;

public class class_1333 {
	public class_1297 lookAt;

	/**
	 * Ignores both angle limits and only records the entity, while Minecraft turns the head toward
	 * it within those limits.
	 */
	public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) { lookAt = entity; }
}
