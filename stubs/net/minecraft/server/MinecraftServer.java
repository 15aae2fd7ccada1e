// Stand-in for the game's dedicated server: loads the mod as Fabric does, ticks 20 times a second and runs typed commands.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
	private final class_3324 players;
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final Map<class_3222, String> shownInventories = new HashMap<>();

	// Loads the mod as Fabric does: each "main" entrypoint of fabric.mod.json, then the command callbacks.
	public MinecraftServer(String... names) throws ReflectiveOperationException {
		players = new class_3324(Arrays.stream(names).map(class_3222::new).toList());
		InputStreamReader mod = new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"));
		for (JsonElement entrypoint : JsonParser.parseReader(mod).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Fabric passes a real registry access and environment; this stub passes null for both.
		CommandRegistrationCallback.EVENT.listeners().forEach(callback -> callback.register(dispatcher, null, null));
	}

	public class_3324 method_3760() {
		return players;
	}

	public synchronized void tick() {
		ServerTickEvents.START_SERVER_TICK.listeners().forEach(listener -> listener.onStartTick(this));
		for (class_3222 player : players.method_14571()) {
			String inventory = player.method_31548().toString();
			String shown = shownInventories.put(player, inventory);
			// The game prints no such line; this stub logs a player's inventory whenever it
			// differs from the previous tick.
			if (shown != null && !shown.equals(inventory)) {
				System.out.println("[" + player + "'s inventory] " + inventory);
			}
		}
	}

	// Runs between ticks; "Name: command" runs as that player, at level 0; the console has level 4.
	public synchronized void run(String line) {
		class_3222 player = players.method_14571().stream().filter(online -> line.startsWith(online + ": ")).findFirst().orElse(null);
		Consumer<class_2561> output = player != null ? player::method_43496 : text -> System.out.println("[Server] " + text);
		String command = line.substring(player != null ? player.toString().length() + 2 : 0).replaceFirst("^\\s*/", "");
		class_2168 source = new class_2168(player != null ? 0 : 4, output);
		try {
			// The game has no such console completion; a trailing tab here prints the dispatcher's
			// suggestions instead of running the line.
			if (command.endsWith("\t")) {
				output.accept(class_2561.method_30163("Suggestions: " + dispatcher.suggest(command.substring(0, command.length() - 1), source)));
			} else {
				dispatcher.execute(command, source);
			}
		} catch (RuntimeException e) {
			output.accept(class_2561.method_30163("Error: " + e.getMessage()));
		}
	}

	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer(args);
		ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
		ticker.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.strip().equals("stop"); ) {
			server.run(line);
		}
		ticker.shutdownNow();
	}
}
