// Stand-in for Minecraft's Box: the corners it spans and how far it grows past them.
package net.minecraft;

public record class_238(class_243 from, class_243 to, double grown) {
	public class_238(class_243 from, class_243 to) { this(from, to, 0); }
	public class_238 method_1014(double value) { return new class_238(from, to, grown + value); }
}
