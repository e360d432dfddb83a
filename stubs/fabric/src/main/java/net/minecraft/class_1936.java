// Stand-in for Minecraft's WorldAccess, with World's key (the dimension's id) and WorldProperties (game rules, world spawn).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 {
	class_1267 method_8407();
	class_5217 method_8401();
	boolean method_8608();
	MinecraftServer method_8503();
	String method_27983();

	record class_5217(class_1928 method_146, int method_215, int method_144, int method_166) {}
}
