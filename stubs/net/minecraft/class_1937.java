// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final List<List<Object>> sounds = new ArrayList<>();
	private final Random random;

	public class_1937(long seed) { random = new Random(seed); }
	public Random method_8409() { return random; }

	/**
	 * Records the call in place of playing the sound.
	 */
	public void method_8465(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(List.of(x, y, z, sound, category, volume, pitch));
	}
}
