// Stand-in for Minecraft's GameRules: one world's rule values by name, else the rule's default.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public final Map<String, String> values = new HashMap<>();

	/**
	 * No registry is kept, so a repeated name is accepted, while Minecraft throws on duplicate
	 * game rule registration.
	 */
	public static <T> Key<T> m_46189_(String name, Category category, T type) { return new Key<>(name, type); }
	public boolean m_46207_(Key<BooleanValue> key) { return values.containsKey(key.name()) ? Boolean.parseBoolean(values.get(key.name())) : key.rule().value(); }
	public int m_46215_(Key<IntegerValue> key) { return values.containsKey(key.name()) ? Integer.parseInt(values.get(key.name())) : key.rule().value(); }

	public record Key<T>(String name, T rule) {}
	public enum Category { MISC }

	public record IntegerValue(int value) {
		public static IntegerValue m_46312_(int defaultValue) { return new IntegerValue(defaultValue); }
	}

	public record BooleanValue(boolean value) {
		public static BooleanValue m_46250_(boolean defaultValue) { return new BooleanValue(defaultValue); }
	}
}
