// Stand-in for Minecraft's GameRules: one world's rule values by name, else the rule's default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
	public final Map<String, String> values = new HashMap<>();

	public boolean method_8355(class_4313<class_4310> key) { return values.containsKey(key.name()) ? Boolean.parseBoolean(values.get(key.name())) : key.rule().value(); }
	public int method_8356(class_4313<class_4312> key) { return values.containsKey(key.name()) ? Integer.parseInt(values.get(key.name())) : key.rule().value(); }

	public record class_4313<T>(String name, T rule) {}
	public record class_4312(int value) {}
	public record class_4310(boolean value) {}
	public enum class_5198 { field_24100 }
}
