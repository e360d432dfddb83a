/*
 * Turns a respawn on Hard difficulty into a timed wait while the modWork rule is true. On each
 * respawn event the player is put in spectator mode at once, and a task is queued through the
 * mod's server-work queue to run after timerTime. That task moves the entity to a chosen point,
 * sends the same point through the player's f_8906_ field with its current rotation, and then sets
 * survival mode. The delay is read once, when the task is queued, so changing the rule later does
 * not alter a wait already running. The queued lambda keeps the entity and level captured from the
 * event.
 */
package net.raltavio.hardcorerespawner.procedures;

import javax.annotation.Nullable;

import net.raltavio.hardcorerespawner.HardcoreRespawnerMod;
import net.raltavio.hardcorerespawner.init.HardcoreRespawnerModGameRules;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MainrespawnerProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The level passed is the entity's own f_19853_ value, so the difficulty and rules checked
		// below come from the level the player respawned into.
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	/**
	 * Entry point with no event; the private overload never reads the event, so both paths behave
	 * the same.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((world.m_46791_() == Difficulty.HARD) && world.m_6106_().m_5470_().m_46207_(HardcoreRespawnerModGameRules.MOD_WORK)) {
			// Keep the player as a spectator until the timer runs out
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.m_143403_(GameType.SPECTATOR);
			// Each coordinate is chosen separately. For a ServerPlayer that passes the m_5776_
			// check, if its m_8963_ value equals the level's m_46472_ value and m_8961_ is
			// non-null, that position's axis is used; otherwise the axis comes from the level
			// data. Any other entity gets 0.
			HardcoreRespawnerMod.queueServerWork(world.m_6106_().m_5470_().m_46215_(HardcoreRespawnerModGameRules.TIMER_TIME), () -> {
				// Move the player to their respawn point (or the world spawn) and back to survival
				entity.m_6021_(entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.f_19853_.m_5776_() ? _serverPlayer2.m_8963_().equals(_serverPlayer2.f_19853_.m_46472_()) && _serverPlayer2.m_8961_() != null ? _serverPlayer2.m_8961_().m_123341_()
						: _serverPlayer2.f_19853_.m_6106_().m_6789_() : 0, entity instanceof ServerPlayer _serverPlayer3 && !_serverPlayer3.f_19853_.m_5776_() ? _serverPlayer3.m_8963_().equals(_serverPlayer3.f_19853_.m_46472_()) && _serverPlayer3.m_8961_() != null ? _serverPlayer3.m_8961_().m_123342_()
								: _serverPlayer3.f_19853_.m_6106_().m_6527_() : 0, entity instanceof ServerPlayer _serverPlayer4 && !_serverPlayer4.f_19853_.m_5776_() ? _serverPlayer4.m_8963_().equals(_serverPlayer4.f_19853_.m_46472_()) && _serverPlayer4.m_8961_() != null ? _serverPlayer4.m_8961_().m_123343_()
										: _serverPlayer4.f_19853_.m_6106_().m_6526_() : 0);
				if (entity instanceof ServerPlayer _serverPlayer) {
					// Repeats the same coordinate choice, axis by axis, and adds the entity's two
					// current rotation values, so the player keeps facing the way it did before
					// the move.
					_serverPlayer.f_8906_.m_9774_(entity instanceof ServerPlayer _serverPlayer5 && !_serverPlayer5.f_19853_.m_5776_() ? _serverPlayer5.m_8963_().equals(_serverPlayer5.f_19853_.m_46472_()) && _serverPlayer5.m_8961_() != null ? _serverPlayer5.m_8961_().m_123341_()
							: _serverPlayer5.f_19853_.m_6106_().m_6789_() : 0, entity instanceof ServerPlayer _serverPlayer6 && !_serverPlayer6.f_19853_.m_5776_() ? _serverPlayer6.m_8963_().equals(_serverPlayer6.f_19853_.m_46472_()) && _serverPlayer6.m_8961_() != null ? _serverPlayer6.m_8961_().m_123342_()
									: _serverPlayer6.f_19853_.m_6106_().m_6527_() : 0, entity instanceof ServerPlayer _serverPlayer7 && !_serverPlayer7.f_19853_.m_5776_() ? _serverPlayer7.m_8963_().equals(_serverPlayer7.f_19853_.m_46472_()) && _serverPlayer7.m_8961_() != null ? _serverPlayer7.m_8961_().m_123343_()
											: _serverPlayer7.f_19853_.m_6106_().m_6526_() : 0, entity.m_146908_(), entity.m_146909_());
				}
				// Survival is set only after both moves, so the player leaves spectator mode
				// already at the target point.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_143403_(GameType.SURVIVAL);
			});
		}
	}
}
