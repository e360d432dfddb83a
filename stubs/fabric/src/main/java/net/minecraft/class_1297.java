// Stand-in for Minecraft's Entity: a named thing at a place in a world, facing straight ahead; with Vec2f, a rotation.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
	private final class_1936 world;
	private final String name;
	private class_243 pos;

	public class_1297(class_1936 world, String name, class_243 pos) {
		this.world = world;
		this.name = name;
		this.pos = pos;
	}

	public class_1936 method_37908() { return world; }
	public void method_5859(double x, double y, double z) { pos = new class_243(x, y, z); }
	public float method_36454() { return 0; }
	public float method_36455() { return 0; }
	public class_2561 method_5476() { return class_2561.method_43470(name); }
	public class_2561 method_5477() { return class_2561.method_43470(name); }
	public MinecraftServer method_5682() { return world.method_8503(); }
	public class_243 method_19538() { return pos; }
	public class_241 method_5802() { return new class_241(0, 0); }

	public record class_241(float x, float y) {}
}
