/*
 * After a player respawns, and only when the world check and the mod_work rule both pass, this
 * switches the player to one game mode. After timer_time server ticks it teleports them and
 * switches them to another mode. The delay lives in an anonymous object whose tick counter is
 * captured by a task placed in HardcoreRespawnerMod.WORK_QUEUE. The end-of-tick dispatcher calls
 * that task until it removes itself. The target coordinates come from _player.method_26280() when
 * method_26281() equals the world's method_27983() and that position is non-null; otherwise they
 * come from the world properties' method_215, method_144 and method_166.
 */
package net.raltavio.hardcorerespawner.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.raltavio.hardcorerespawner.HardcoreRespawnerMod;
import net.raltavio.hardcorerespawner.init.HardcoreRespawnerModGameRules;
import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_3222;

public class MainrespawnerProcedure {
	public MainrespawnerProcedure() {
		// Only the new player object is used; oldPlayer and alive are ignored.
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {execute(newPlayer.method_37908(), newPlayer);});
	}

	public static void execute(class_1936 world, class_1297 entity) {
		if (entity == null)
			return;
		// method_8407() must equal class_1267.field_5807 and MOD_WORK must be true; if not,
		// nothing changes and nothing is scheduled.
		if ((world.method_8407() == class_1267.field_5807)
				&& world.method_8401().method_146().method_8355(HardcoreRespawnerModGameRules.MOD_WORK)) {
			if (entity instanceof class_3222 _player) {
						// This first mode switch happens at once, before the delay starts.
						_player.method_7336(class_1934.field_9219);
			}
			/* 
				3000 (150sec)
				4000 (200sec) 
				5000 (250sec)*/
			new Object() {
				// The counter lives in this anonymous instance, so each respawn gets its own
				// timer.
				private int ticks = 0;

				public void startDelay(class_1936 world) {
					// This instance is the queue key, which is unique per respawn, so overlapping
					// respawns never overwrite each other's task.
					HardcoreRespawnerMod.WORK_QUEUE.put(this, (server) -> {
						ticks++;
						// The rule is read fresh on every tick and compared for exact equality, so
						// the task fires only on the tick where the count matches the value read
						// at that moment.
						if (ticks == world.method_8401().method_146().method_8356(HardcoreRespawnerModGameRules.TIMER_TIME)) {
							// Removing the task first means it fires once; the dispatcher's copy
							// of the queue still lets the current tick finish.
							HardcoreRespawnerMod.WORK_QUEUE.remove(this);
							// Each of the three coordinates uses the same conditional. It falls
							// back to 0 when the entity is not a class_3222 or when method_8608()
							// is true.
							entity.method_5859((entity instanceof class_3222 _player && !_player.method_37908().method_8608()
									? _player.method_26281().equals(_player.method_37908().method_27983())
											&& _player.method_26280() != null ? _player.method_26280().method_10263()
													: _player.method_37908().method_8401().method_215()
									: 0),
									(entity instanceof class_3222 _player && !_player.method_37908().method_8608()
											? _player.method_26281().equals(_player.method_37908().method_27983())
													&& _player.method_26280() != null ? _player.method_26280().method_10264()
															: _player.method_37908().method_8401().method_144()
											: 0),
									(entity instanceof class_3222 _player && !_player.method_37908().method_8608()
											? _player.method_26281().equals(_player.method_37908().method_27983())
													&& _player.method_26280() != null ? _player.method_26280().method_10260()
															: _player.method_37908().method_8401().method_166()
											: 0));
							// The same coordinates, together with the entity's current
							// method_36454 and method_36455 values, are also sent through
							// field_13987.method_14363.
							if (entity instanceof class_3222 _player)
								_player.field_13987.method_14363((entity instanceof class_3222 _player2 && !_player2.method_37908().method_8608()
												? _player2.method_26281().equals(_player2.method_37908().method_27983())
														&& _player2.method_26280() != null ? _player2.method_26280().method_10263()
																: _player2.method_37908().method_8401().method_215()
												: 0),
										(entity instanceof class_3222 _player2 && !_player2.method_37908().method_8608()
												? _player2.method_26281().equals(_player2.method_37908().method_27983())
														&& _player2.method_26280() != null ? _player2.method_26280().method_10264()
																: _player2.method_37908().method_8401().method_144()
												: 0),
										(entity instanceof class_3222 _player2 && !_player2.method_37908().method_8608()
												? _player2.method_26281().equals(_player2.method_37908().method_27983())
														&& _player2.method_26280() != null ? _player2.method_26280().method_10260()
																: _player2.method_37908().method_8401().method_166()
												: 0),
										entity.method_36454(), entity.method_36455());
							// The second mode switch comes last, after both position updates.
							if (entity instanceof class_3222 _player) {
								_player.method_7336(class_1934.field_9215);
							}
						}
					});
				}
			}.startDelay(world);
		}
	}
}
