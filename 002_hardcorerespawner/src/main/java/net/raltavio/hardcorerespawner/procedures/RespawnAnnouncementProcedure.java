/*
 * Broadcasts chat lines and plays a sound to all players around a respawn on Hard difficulty while
 * modWork is true. One respawn event drives three steps: an immediate message and sound, a queued
 * task at half of timerTime and another at the full timerTime, which matches the delay of the
 * spectator wait. The seconds shown are timerTime divided by 20 with integer division, so the
 * default 3000 shows 150 and then 75. Both delays are read when the tasks are queued, but the
 * half-time message reads timerTime again when it runs, so a rule change in between alters only
 * its shown number.
 */
package net.raltavio.hardcorerespawner.procedures;

import javax.annotation.Nullable;

import net.raltavio.hardcorerespawner.HardcoreRespawnerMod;
import net.raltavio.hardcorerespawner.init.HardcoreRespawnerModGameRules;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RespawnAnnouncementProcedure {

	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Uses the same gate as the spectator wait, so the messages appear only when that wait is
		// also started.
		if ((world.m_46791_() == Difficulty.HARD) && world.m_6106_().m_5470_().m_46207_(HardcoreRespawnerModGameRules.MOD_WORK)) {
			// Announce the countdown now, at half time and when the player is back
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + "§e respawn in : " + (world.m_6106_().m_5470_().m_46215_(HardcoreRespawnerModGameRules.TIMER_TIME) / 20) + "§a seconds"), (false));
			// The playsound command runs as a source built from the entity with permission level
			// 4, so "~ ~ ~" resolves at that source and "@a" targets every player.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity), "execute run playsound minecraft:block.amethyst_block.break block @a ~ ~ ~");
			// The half delay uses integer division: a timerTime of 31 fires after 15, and its
			// message computes 31/20 = 1, then 1/2 = 0 seconds.
			HardcoreRespawnerMod.queueServerWork(world.m_6106_().m_5470_().m_46215_(HardcoreRespawnerModGameRules.TIMER_TIME) / 2, () -> {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + "§e respawn in : " + ((world.m_6106_().m_5470_().m_46215_(HardcoreRespawnerModGameRules.TIMER_TIME) / 20) / 2) + "§a seconds"), (false));
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity), "execute run playsound minecraft:block.amethyst_block.break block @a ~ ~ ~");
			});
			// Fires after the same delay as the survival switch in the spectator wait, announcing
			// the return with a different colour code and the same sound.
			HardcoreRespawnerMod.queueServerWork(world.m_6106_().m_5470_().m_46215_(HardcoreRespawnerModGameRules.TIMER_TIME), () -> {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + "§4 respawned "), (false));
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity), "execute run playsound minecraft:block.amethyst_block.break block @a ~ ~ ~");
			});
		}
	}
}
