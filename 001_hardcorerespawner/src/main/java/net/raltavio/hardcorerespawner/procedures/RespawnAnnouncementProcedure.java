/*
 * Runs on each respawn under the same world and mod_work checks as the main procedure. It posts a
 * message with the full delay in seconds, plays a sound through a server command, and then queues
 * two independent WORK_QUEUE tasks. One task fires at half of timer_time and repeats the message
 * with half the seconds. The other fires at the full timer_time and posts a respawned message.
 * Every step runs the same playsound command as the respawning entity, and each task removes
 * itself when it fires.
 */
package net.raltavio.hardcorerespawner.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.raltavio.hardcorerespawner.HardcoreRespawnerMod;
import net.raltavio.hardcorerespawner.init.HardcoreRespawnerModGameRules;
import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class RespawnAnnouncementProcedure {
	public RespawnAnnouncementProcedure() {
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {execute(newPlayer.method_37908(), newPlayer);});
	}

	public static void execute(class_1936 world, class_1297 entity) {
		if (entity == null)
			return;
		if ((world.method_8407() == class_1267.field_5807)
				&& world.method_8401().method_146().method_8355(HardcoreRespawnerModGameRules.MOD_WORK)) {
			if (!world.method_8608() && world.method_8503() != null)
				world.method_8503().method_3760()
						.method_43514(class_2561.method_43470(entity.method_5476().getString() + "\u00a7e respawn in : " + world.method_8401().method_146().method_8356(HardcoreRespawnerModGameRules.TIMER_TIME) / 20
								+ "\u00a7a seconds"), false);
			{
				class_1297 _ent = entity;
				// The command source is built from this entity with a literal level of 4. The @a
				// selector and the ~ ~ ~ position in the command resolve against this source.
				if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
					_ent.method_5682().method_3734().method_44252(new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
									_ent.method_37908() instanceof class_3218 _level ? _level : null, 4, _ent.method_5477().getString(), _ent.method_5476(),
									_ent.method_37908().method_8503(), _ent),
							"execute run playsound minecraft:block.amethyst_block.break block @a ~ ~ ~");
			}
			/* 
				3000 (150sec)
				4000 (200sec) 
				5000 (250sec)*/
			new Object() {
				private int ticks = 0;

				public void startDelay(class_1936 world) {
					HardcoreRespawnerMod.WORK_QUEUE.put(this, (server) -> {
						ticks++;
						// Integer halving: the default 3000 fires at tick 1500, and 3001 would
						// also fire at 1500.
						if (ticks == world.method_8401().method_146().method_8356(HardcoreRespawnerModGameRules.TIMER_TIME) / 2) {
							HardcoreRespawnerMod.WORK_QUEUE.remove(this);
							// The expression evaluates left to right, so 3000 / 20 / 2 becomes 150
							// / 2, which is 75 seconds.
							if (!world.method_8608() && world.method_8503() != null)
								world.method_8503().method_3760().method_43514(class_2561.method_43470(entity.method_5476().getString() + "\u00a7e respawn in : "
										+ world.method_8401().method_146().method_8356(HardcoreRespawnerModGameRules.TIMER_TIME) / 20 / 2 + "\u00a7a seconds"), false);
							{
								class_1297 _ent = entity;
								if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
									_ent.method_5682().method_3734().method_44252(
											new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
													_ent.method_37908() instanceof class_3218 _level ? _level : null, 4, _ent.method_5477().getString(), _ent.method_5476(),
													_ent.method_37908().method_8503(), _ent),
											"execute run playsound minecraft:block.amethyst_block.break block @a ~ ~ ~");
							}
						}
					});
				}
			}.startDelay(world);
			// This separate timer counts to the full value alongside the halfway one, because both
			// are queued on the same respawn.
			new Object() {
				private int ticks = 0;

				public void startDelay(class_1936 world) {
					HardcoreRespawnerMod.WORK_QUEUE.put(this, (server) -> {
						ticks++;
						// With an unchanged timer_time, this fires on the same tick as the main
						// procedure's teleport for the same respawn.
						if (ticks == world.method_8401().method_146().method_8356(HardcoreRespawnerModGameRules.TIMER_TIME)) {
							HardcoreRespawnerMod.WORK_QUEUE.remove(this);
							if (!world.method_8608() && world.method_8503() != null)
								world.method_8503().method_3760()
										.method_43514(class_2561.method_43470(entity.method_5476().getString() + "\u00a74 respawned "), false);
							{
								class_1297 _ent = entity;
								// This is the same playsound command as the earlier steps, run as
								// the entity wherever it stands at this tick.
								if (!_ent.method_37908().method_8608() && _ent.method_5682() != null)
									_ent.method_5682().method_3734().method_44252(new class_2168(class_2165.field_17395, _ent.method_19538(), _ent.method_5802(),
													_ent.method_37908() instanceof class_3218 _level ? _level : null, 4, _ent.method_5477().getString(), _ent.method_5476(),
													_ent.method_37908().method_8503(), _ent),
											"execute run playsound minecraft:block.amethyst_block.break block @a ~ ~ ~");
							}
						}
					});
				}
			}.startDelay(world);
		}
	}
}
