// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8371 = new class_1792("iron_sword"), field_8102 = new class_1792("bow"),
			field_8743 = new class_1792("iron_helmet"), field_8523 = new class_1792("iron_chestplate"),
			field_8802 = new class_1792("diamond_sword");
}
