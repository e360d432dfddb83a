// Stand-in for Minecraft's ServerPlayer: game mode, respawn position, and a ServerGamePacketListenerImpl that moves it.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Entity {
	/**
	 * Yaw and pitch are ignored here; Minecraft's teleport also applies the player's rotation.
	 */
	public final ServerGamePacketListenerImpl f_8906_ = (x, y, z, yaw, pitch) -> m_6021_(x, y, z);
	public GameType gameMode = GameType.SURVIVAL;
	private final String respawnDimension;
	private final BlockPos respawnPosition;

	public ServerPlayer(LevelAccessor level, String name, Vec3 position, String respawnDimension, BlockPos respawnPosition) {
		super(level, name, position);
		this.respawnDimension = respawnDimension;
		this.respawnPosition = respawnPosition;
	}

	public void m_143403_(GameType gameMode) { this.gameMode = gameMode; }
	public String m_8963_() { return respawnDimension; }
	public BlockPos m_8961_() { return respawnPosition; }

	public interface ServerGamePacketListenerImpl {
		void m_9774_(double x, double y, double z, float yaw, float pitch);
	}
}
