/*
 * Constructing each procedure registers its respawn listener, so every call to load() adds another
 * pair of listeners.
 */
package net.raltavio.hardcorerespawner.init;

import net.raltavio.hardcorerespawner.procedures.MainrespawnerProcedure;
import net.raltavio.hardcorerespawner.procedures.RespawnAnnouncementProcedure;

public class HardcoreRespawnerModProcedures {
    public static void load() {
		new MainrespawnerProcedure();
		new RespawnAnnouncementProcedure();
   }
}
