// Stand-in for Forge's PlayerEvent.PlayerRespawnEvent, posted after a respawn.
package net.minecraftforge.event.entity.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent {
	public static class PlayerRespawnEvent extends Event {
		private final ServerPlayer player;

		/**
		 * Forge's event also carries an end-conquered flag.
		 */
		public PlayerRespawnEvent(ServerPlayer player) { this.player = player; }
		public ServerPlayer getEntity() { return player; }
	}
}
