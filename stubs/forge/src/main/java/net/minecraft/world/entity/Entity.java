// Stand-in for Minecraft's Entity: a named thing at a place in a level, facing straight ahead; with Vec2, a rotation.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public final LevelAccessor f_19853_;
	private final String name;
	private Vec3 position;

	public Entity(LevelAccessor level, String name, Vec3 position) {
		this.f_19853_ = level;
		this.name = name;
		this.position = position;
	}

	public void m_6021_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public float m_146908_() { return 0; }
	public float m_146909_() { return 0; }
	public Component m_5446_() { return Component.m_237113_(name); }
	public Component m_7755_() { return Component.m_237113_(name); }
	public MinecraftServer m_20194_() { return f_19853_.m_7654_(); }
	public Vec3 m_20182_() { return position; }
	public Vec2 m_20155_() { return new Vec2(0, 0); }

	public record Vec2(float x, float y) {}
}
