/*
 * Registers the mod instance on the Forge event bus and runs delayed server work. queueServerWork
 * keeps each action with a tick count in an insertion-ordered map, and queueing the same action
 * again replaces its count. At each tick's END phase every count drops by one, and an action
 * reaching zero is removed, then run.
 */
package net.raltavio.hardcorerespawner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(HardcoreRespawnerMod.MODID)
public class HardcoreRespawnerMod {
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "hardcore_respawner";
	private static final Map<Runnable, Integer> WORK_QUEUE = new LinkedHashMap<>();

	public HardcoreRespawnerMod() {
		LOGGER.info("Initializing HardcoreRespawnerMod");
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void queueServerWork(int ticks, Runnable action) {
		WORK_QUEUE.put(action, ticks);
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Iterates a copy of the keys, since the loop removes entries and a run action may
			// queue more.
			for (Runnable action : List.copyOf(WORK_QUEUE.keySet()))
				if (WORK_QUEUE.merge(action, -1, Integer::sum) == 0) {
					WORK_QUEUE.remove(action);
					action.run();
				}
		}
	}
}
