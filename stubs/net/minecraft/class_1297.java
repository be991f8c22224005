// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public class_243 pos = new class_243(0, 0, 0), velocity = pos, look = new class_243(0, 0, 1);
	public boolean alive = true, field_6037;
	private final class_1937 world;

	public class_1297(class_1937 world) { this.world = world; }
	/**
	 * Returns the stored look vector, while Minecraft derives it from pitch and yaw.
	 */
	public class_243 method_5720() { return look; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public class_1937 method_37908() { return world; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public boolean method_5805() { return alive; }

	public double method_5858(class_1297 other) {
		class_243 d = pos.method_1019(other.pos.method_1021(-1));
		return d.field_1352 * d.field_1352 + d.field_1351 * d.field_1351 + d.field_1350 * d.field_1350;
	}
}
