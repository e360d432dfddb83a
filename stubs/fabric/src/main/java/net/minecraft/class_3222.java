// Stand-in for Minecraft's ServerPlayerEntity: game mode, spawn point, and a ServerPlayNetworkHandler that moves it.
package net.minecraft;

public class class_3222 extends class_1297 {
	/**
	 * Yaw and pitch are ignored here; Minecraft's teleport also applies the player's rotation.
	 */
	public final class_3244 field_13987 = (x, y, z, yaw, pitch) -> method_5859(x, y, z);
	public class_1934 gameMode = class_1934.field_9215;
	private final String spawnDimension;
	private final class_2338 spawnPoint;

	public class_3222(class_1936 world, String name, class_243 pos, String spawnDimension, class_2338 spawnPoint) {
		super(world, name, pos);
		this.spawnDimension = spawnDimension;
		this.spawnPoint = spawnPoint;
	}

	public void method_7336(class_1934 gameMode) { this.gameMode = gameMode; }
	public String method_26281() { return spawnDimension; }
	public class_2338 method_26280() { return spawnPoint; }

	public interface class_3244 {
		void method_14363(double x, double y, double z, float yaw, float pitch);
	}
}
