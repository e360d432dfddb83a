/*
 * Sets up the server side. On initialization it hooks a dispatcher onto the end of every server
 * tick, then registers the two game rules and the respawn procedures. Delayed work from the
 * procedures is queued in WORK_QUEUE and driven by that dispatcher.
 */
package net.raltavio.hardcorerespawner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.raltavio.hardcorerespawner.init.HardcoreRespawnerModGameRules;
import net.raltavio.hardcorerespawner.init.HardcoreRespawnerModProcedures;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HardcoreRespawnerMod implements ModInitializer {
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "hardcore_respawner";
	/**
	 * Pending delayed tasks, keyed by the object that scheduled them. Insertion order sets run
	 * order, and each task removes itself by its own key.
	 */
	public static final Map<Object, ServerTickEvents.EndTick> WORK_QUEUE = new LinkedHashMap<>();

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing HardcoreRespawnerMod");
		// Copying the values first lets a task remove itself from WORK_QUEUE during the loop
		// without a ConcurrentModificationException.
		ServerTickEvents.END_SERVER_TICK.register((server) -> List.copyOf(WORK_QUEUE.values()).forEach(work -> work.onEndTick(server)));
		// The rules are registered before the procedures whose tasks read them.
		HardcoreRespawnerModGameRules.load();
		HardcoreRespawnerModProcedures.load();
	}

	
}
