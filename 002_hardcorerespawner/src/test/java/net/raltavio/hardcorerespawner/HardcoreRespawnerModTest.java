/*
 * Tests the Forge build of the mod against the printing test server, which uses the camel-case
 * rule names timerTime and modWork. Forge mod classes load once for the class. Cases either start
 * a server from a command line and compare all printed lines, or respawn hand-built players and
 * check their game mode and position.
 */
package net.raltavio.hardcorerespawner;

import static java.nio.charset.StandardCharsets.UTF_8;
import static net.minecraft.server.MinecraftServer.PLACE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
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
		// The default 3000 ticks at 20 per second gives 150 seconds; get(1) skips the world spawn
		// line.
		assertEquals("tick 0: Steve§e respawn in : 150§a seconds", start("hard 3000 Steve").get(1));
	}

	@Test
	void aRespawnedPlayerWaitsAsASpectatorThenGoesToItsRespawnPositionInThisDimensionOrElseTheWorldSpawn() {
		// Built directly rather than through start, so every rule keeps its default.
		MinecraftServer server = new MinecraftServer(Difficulty.HARD);
		BlockPos bed = new BlockPos(10, 70, -3);
		ServerPlayer home = new ServerPlayer(server.level, "Home", PLACE, "minecraft:overworld", bed), away = new ServerPlayer(server.level, "Away", PLACE, "minecraft:the_nether", bed);
		server.respawn(home);
		server.respawn(away);
		// This is one tick short of the 3000-tick default, so both players stay spectators at
		// PLACE.
		server.run(2999);
		assertEquals(List.of(GameType.SPECTATOR, PLACE, GameType.SPECTATOR, PLACE), List.of(home.gameMode, home.m_20182_(), away.gameMode, away.m_20182_()));
		server.run(1);
		// On tick 3000, Home's respawn dimension is the overworld, so it lands on 10, 70, -3.
		// Away's is the nether, so it gets the world spawn.
		assertEquals(List.of(GameType.SURVIVAL, new Vec3(10, 70, -3), GameType.SURVIVAL, new Vec3(0, 64, 0)), List.of(home.gameMode, home.m_20182_(), away.gameMode, away.m_20182_()));
	}

	@Test
	void theCountdownIsAnnouncedWithASoundAtOnceAtHalfTimeAndAtTheEnd() {
		String sound = ": Steve runs execute run playsound minecraft:block.amethyst_block.break block @a ~ ~ ~";
		// timerTime=100 shows 5 s at tick 0 and 2 s (50 / 20, rounded down) at tick 50, each with
		// the sound, then respawns at tick 100.
		assertEquals(List.of("world spawn: 0, 64, 0", "tick 0: Steve§e respawn in : 5§a seconds", "tick 0" + sound, "tick 50: Steve§e respawn in : 2§a seconds",
				"tick 50" + sound, "tick 100: Steve§4 respawned ", "tick 100" + sound, "Steve: survival at 0.0, 64.0, 0.0"), start("hard 100 timerTime=100 Steve"));
	}

	@Test
	void nothingHappensOnNormalOrWithTheModOff() {
		List<String> nothing = List.of("world spawn: 0, 64, 0", "Steve: survival at 100.0, 64.0, 100.0");
		assertEquals(nothing, start("normal 3000 Steve"));
		// With modWork=false the output must match normal difficulty exactly.
		assertEquals(nothing, start("hard 3000 modWork=false Steve"));
	}
}
