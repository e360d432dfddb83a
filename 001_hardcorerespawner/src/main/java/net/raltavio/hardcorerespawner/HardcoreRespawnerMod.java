package net.raltavio.hardcorerespawner;

import net.fabricmc.api.ModInitializer;
import net.raltavio.hardcorerespawner.init.HardcoreRespawnerModGameRules;
import net.raltavio.hardcorerespawner.init.HardcoreRespawnerModProcedures;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HardcoreRespawnerMod implements ModInitializer {
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "hardcore_respawner";

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing HardcoreRespawnerMod");
		HardcoreRespawnerModGameRules.load();
		HardcoreRespawnerModProcedures.load();
	}

	
}
