// Stand-in for Minecraft's server with Forge's part (loads @Mod and @Mod.EventBusSubscriber classes): one overworld, respawns, ticks, printed.
package net.minecraft.server;

import static java.lang.Integer.parseInt;

import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
	public static final Vec3 PLACE = new Vec3(100, 64, 100);
	public final ServerLevel level;
	private int tick;

	public MinecraftServer(Difficulty difficulty) {
		level = new ServerLevel(this, "minecraft:overworld", difficulty, new LevelAccessor.LevelData(new GameRules(), 0, 64, 0));
	}

	/**
	 * Broadcasts and commands are only printed here, with the tick number, while Minecraft sends
	 * the message to players and executes the command.
	 */
	public PlayerList m_6846_() { return (message, overlay) -> print(message.getString()); }
	public Commands m_129892_() { return (source, command) -> print(source.name() + " runs " + command); }
	public void print(String line) { System.out.println("tick " + tick + ": " + line); }

	public void respawn(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	public void run(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			// Only the START and END tick events are posted; no level, entity or player is ticked,
			// unlike Minecraft.
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	public interface PlayerList {
		void m_240416_(Component message, boolean overlay);
	}

	public interface Commands {
		void m_230957_(CommandSourceStack source, String command);
	}

	public static void loadMods() throws Exception {
		for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			Path root = Path.of(url.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(File.separator, ".").replaceAll("\\.class$", "");
					Class<?> modClass = Class.forName(name);
					if (modClass.isAnnotationPresent(Mod.class))
						modClass.getConstructor().newInstance();
					// Every EventBusSubscriber class goes on the Forge bus whatever its bus()
					// says, while Forge registers MOD-bus subscribers on the mod's own bus.
					if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class))
						MinecraftForge.EVENT_BUS.register(modClass);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		loadMods();
		start(args);
	}

	public static void start(String... args) {
		MinecraftServer server = new MinecraftServer(Difficulty.valueOf(args[0].toUpperCase()));
		List<ServerPlayer> players = new ArrayList<>();
		for (String arg : Arrays.copyOfRange(args, 2, args.length)) {
			String[] part = arg.split("[=@,]");
			if (arg.contains("="))
				server.level.m_6106_().m_5470_().values.put(part[0], part[1]);
			else
				players.add(new ServerPlayer(server.level, part[0], PLACE, server.level.m_46472_(), part.length < 4 ? null
						: new BlockPos(parseInt(part[1]), parseInt(part[2]), parseInt(part[3]))));
		}
		LevelAccessor.LevelData levelData = server.level.m_6106_();
		System.out.println("world spawn: " + levelData.m_6789_() + ", " + levelData.m_6527_() + ", " + levelData.m_6526_());
		players.forEach(server::respawn);
		server.run(parseInt(args[1]));
		for (ServerPlayer player : players) {
			Vec3 pos = player.m_20182_();
			System.out.println(player.m_7755_().getString() + ": " + player.gameMode.name().toLowerCase() + " at " + pos.x() + ", " + pos.y() + ", " + pos.z());
		}
	}
}
