/*
 * Tests the Fabric build of the mod against the printing test server. The mod's entrypoints load
 * once for the class. Each case then does one of two things. It may start a server from a command
 * line (difficulty, tick count, then name=value rules or player names) and compare every printed
 * line. Or it builds a server by hand, respawns players and ticks it. Rules are set on each new
 * server's own game rules, so one case's settings never reach another.
 */
package net.raltavio.hardcorerespawner;

import static java.nio.charset.StandardCharsets.UTF_8;
import static net.minecraft.server.MinecraftServer.PLACE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class HardcoreRespawnerModTest {
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeAll
	static void loadMod() throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		MinecraftServer.loadMods();
	}

	static List<String> start(String args) {
		out.reset();
		MinecraftServer.start(args.split(" "));
		return out.toString(UTF_8).lines().toList();
	}

	@Test
	void loadingRegistersTheGameRulesWithTheirDefaults() {
		// The default timer is 3000 ticks, and at 20 ticks a second 3000 / 20 = 150 seconds; index
		// 1 skips the world spawn line.
		assertEquals("tick 0: Steve§e respawn in : 150§a seconds", start("hard 3000 Steve").get(1));
	}

	@Test
	void aRespawnedPlayerWaitsAsASpectatorThenGoesToItsSpawnPointInThisDimensionOrElseTheWorldSpawn() {
		// Counted first, so the last assertion can check that every tick listener these respawns
		// added is gone again and the work queue is empty.
		int listeners = ServerTickEvents.END_SERVER_TICK.size();
		MinecraftServer server = new MinecraftServer(class_1267.field_5807);
		class_2338 bed = new class_2338(10, 70, -3);
		class_3222 home = new class_3222(server.world, "Home", PLACE, "minecraft:overworld", bed), away = new class_3222(server.world, "Away", PLACE, "minecraft:the_nether", bed);
		server.respawn(home);
		server.respawn(away);
		// This is one tick short of the default 3000, so both players still wait as spectators at
		// PLACE.
		server.run(2999);
		assertEquals(List.of(class_1934.field_9219, PLACE, class_1934.field_9219, PLACE), List.of(home.gameMode, home.method_19538(), away.gameMode, away.method_19538()));
		// On the 3000th tick, Home's spawn dimension matches the only world, so it lands on its
		// bed. Away's spawn dimension is the nether, so it falls back to the world spawn 0, 64, 0.
		server.run(1);
		assertEquals(List.of(class_1934.field_9215, new class_243(10, 70, -3), class_1934.field_9215, new class_243(0, 64, 0)), List.of(home.gameMode, home.method_19538(), away.gameMode, away.method_19538()));
		assertEquals(List.of(listeners, Map.of()), List.of(ServerTickEvents.END_SERVER_TICK.size(), HardcoreRespawnerMod.WORK_QUEUE));
	}

	@Test
	void theCountdownIsAnnouncedWithASoundAtOnceAtHalfTimeAndAtTheEnd() {
		String sound = ": Steve runs execute run playsound minecraft:block.amethyst_block.break block @a ~ ~ ~";
		// With timer 100, tick 0 shows 100 / 20 = 5 s, tick 50 shows 50 / 20 rounded down to 2 s,
		// and tick 100 respawns. Steve was given no @x,y,z, so he has no spawn point and ends at
		// the world spawn.
		assertEquals(List.of("world spawn: 0, 64, 0", "tick 0: Steve§e respawn in : 5§a seconds", "tick 0" + sound, "tick 50: Steve§e respawn in : 2§a seconds",
				"tick 50" + sound, "tick 100: Steve§4 respawned ", "tick 100" + sound, "Steve: survival at 0.0, 64.0, 0.0"), start("hard 100 timer_time=100 Steve"));
	}

	@Test
	void nothingHappensOnNormalOrWithTheModOff() {
		List<String> nothing = List.of("world spawn: 0, 64, 0", "Steve: survival at 100.0, 64.0, 100.0");
		assertEquals(nothing, start("normal 3000 Steve"));
		assertEquals(nothing, start("hard 3000 mod_work=false Steve"));
	}
}
