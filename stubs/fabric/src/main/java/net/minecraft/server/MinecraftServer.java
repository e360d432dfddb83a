// Stand-in for Minecraft's server with Fabric Loader's part (runs each fabric.mod.json's main entrypoints): one overworld, respawns, ticks, printed.
package net.minecraft.server;

import static java.lang.Integer.parseInt;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
	public static final class_243 PLACE = new class_243(100, 64, 100);
	public final class_3218 world;
	private int tick;

	public MinecraftServer(class_1267 difficulty) {
		world = new class_3218(this, "minecraft:overworld", difficulty, new class_1936.class_5217(new class_1928(), 0, 64, 0));
	}

	/**
	 * Broadcasts and commands are only printed here, with the tick number, while Minecraft sends
	 * the message to players and executes the command.
	 */
	public class_3324 method_3760() { return (message, overlay) -> print(message.getString()); }
	public class_2170 method_3734() { return (source, command) -> print(source.name() + " runs " + command); }
	public void print(String line) { System.out.println("tick " + tick + ": " + line); }

	public void respawn(class_3222 player) {
		// The same object is passed as both old and new player, while Minecraft gives listeners a
		// newly created player entity.
		ServerPlayerEvents.AFTER_RESPAWN.forEach(listener -> listener.afterRespawn(player, player, false));
	}

	public void run(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			// Only end-of-tick listeners run; nothing in the world is ticked, unlike Minecraft.
			ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this));
		}
	}

	public interface class_3324 {
		void method_43514(class_2561 message, boolean overlay);
	}

	public interface class_2170 {
		void method_44252(class_2168 source, String command);
	}

	public static void loadMods() throws Exception {
		for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("fabric.mod.json")))
			for (JsonElement entrypoint : JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
				((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		loadMods();
		start(args);
	}

	public static void start(String... args) {
		MinecraftServer server = new MinecraftServer(class_1267.values()[List.of("peaceful", "easy", "normal", "hard").indexOf(args[0])]);
		List<class_3222> players = new ArrayList<>();
		for (String arg : Arrays.copyOfRange(args, 2, args.length)) {
			String[] part = arg.split("[=@,]");
			if (arg.contains("="))
				server.world.method_8401().method_146().values.put(part[0], part[1]);
			else
				players.add(new class_3222(server.world, part[0], PLACE, server.world.method_27983(), part.length < 4 ? null
						: new class_2338(parseInt(part[1]), parseInt(part[2]), parseInt(part[3]))));
		}
		class_1936.class_5217 properties = server.world.method_8401();
		System.out.println("world spawn: " + properties.method_215() + ", " + properties.method_144() + ", " + properties.method_166());
		players.forEach(server::respawn);
		server.run(parseInt(args[1]));
		for (class_3222 player : players) {
			class_243 pos = player.method_19538();
			System.out.println(player.method_5477().getString() + ": " + (player.gameMode == class_1934.field_9215 ? "survival" : "spectator") + " at " + pos.x() + ", " + pos.y() + ", " + pos.z());
		}
	}
}
