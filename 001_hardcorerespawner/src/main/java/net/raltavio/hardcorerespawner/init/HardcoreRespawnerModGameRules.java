/*
 * Registers two world settings through Fabric's GameRuleRegistry and keeps their keys in static
 * fields for the procedures to read. These fields stay null until load() runs.
 */
package net.raltavio.hardcorerespawner.init;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class HardcoreRespawnerModGameRules {
    public static class_1928.class_4313<class_1928.class_4312> TIMER_TIME;
	public static class_1928.class_4313<class_1928.class_4310> MOD_WORK;
	
    public static void load() {
        // timer_time defaults to 3000, which is the number of server ticks the procedures count
        // before acting.
        TIMER_TIME = GameRuleRegistry.register("timer_time", class_1928.class_5198.field_24100,
		GameRuleFactory.createIntRule(3000));
		// mod_work defaults to true; when it is false, neither procedure does anything on respawn.
		MOD_WORK = GameRuleRegistry.register("mod_work", class_1928.class_5198.field_24100,
		GameRuleFactory.createBooleanRule(true));
    }
}
