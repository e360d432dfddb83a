// Stand-in for Minecraft's ServerWorld: a dimension with its key, difficulty and properties.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_3218(MinecraftServer method_8503, String method_27983, class_1267 method_8407, class_1936.class_5217 method_8401) implements class_1936 {
	public boolean method_8608() {
		return false;
	}
}
