// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
	protected class_1355 field_6185 = new class_1355(), field_6201 = new class_1355();
	public class_1309 target;
	private final class_1408 navigation = new class_1408();
	private final class_1333 lookControl = new class_1333();
	private final class_1413 visibilityCache = new class_1413(this);

	protected class_1308(class_1937 world) { super(world); }
	public class_1355 targetSelector() { return field_6185; }
	public class_1355 goalSelector() { return field_6201; }
	public class_1309 method_5968() { return target; }
	public class_1413 method_5985() { return visibilityCache; }
	public class_1408 method_5942() { return navigation; }
	public class_1333 method_5988() { return lookControl; }
}
