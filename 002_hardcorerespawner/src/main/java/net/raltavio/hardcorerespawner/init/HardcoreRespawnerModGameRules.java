/*
 * Registers two world game rules in the MISC category, an integer "timerTime" defaulting to 3000
 * and a boolean "modWork" defaulting to true, which both respawn procedures read.
 */
package net.raltavio.hardcorerespawner.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HardcoreRespawnerModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> TIMER_TIME = GameRules.m_46189_("timerTime", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(3000));
	public static final GameRules.Key<GameRules.BooleanValue> MOD_WORK = GameRules.m_46189_("modWork", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
