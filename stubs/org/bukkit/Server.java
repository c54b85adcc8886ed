// Stand-in for the Bukkit server: enables the plug-in named by plugin.yml, then plays the typed lines of ../shared/JOBS.md.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;
	private final JavaPlugin plugin;

	/** Creates and enables the plug-in, its data folder being plugins/NAME in the server folder. */
	public Server(File folder, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		// Each new Server replaces the last one here; Bukkit's own setServer refuses a second
		// server.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")), description);
		plugin.onEnable();
		out.println("Enabled " + description.get("name"));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Plays one typed line; an exception from the plug-in is printed and the server goes on. */
	public void handle(String line) {
		String[] words = line.trim().split(" ", 3);
		try {
			if (words[0].equals("join")) {
				Player player = new Player(words[1], words.length > 2 && words[2].equals("op"), out);
				players.put(words[1], player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (words[0].equals("quit")) {
				pluginManager.callEvent(new PlayerQuitEvent(online(words[1])));
				players.remove(words[1]);
			} else if (words[0].equals("cmd")) {
				String[] typed = words[2].substring(1).split(" ");
				PluginCommand command = plugin.getCommand(typed[0]);
				if (command == null) {
					out.println("Unknown command /" + typed[0]);
				} else {
					command.execute(online(words[1]), typed[0], Arrays.copyOfRange(typed, 1, typed.length));
				}
			} else if (words[0].equals("chat")) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(online(words[1]), words[2]);
				pluginManager.callEvent(event);
				// Uses the name as typed; Bukkit servers format with the player's display name.
				out.println(String.format(event.getFormat(), words[1], event.getMessage()));
			} else if (words[0].equals("place") || words[0].equals("break")) {
				Player player = online(words[1]);
				BlockEvent event = words[0].equals("place") ? new BlockPlaceEvent(player) : new BlockBreakEvent(player);
				pluginManager.callEvent(event);
				out.println(words[1] + " " + words[0] + (event.isCancelled() ? " cancelled" : " allowed"));
			} else if (words[0].equals("perm")) {
				out.println(words[1] + " " + words[2] + " " + online(words[1]).hasPermission(words[2]));
			} else if (!words[0].isEmpty()) {
				out.println("Lines: join NAME [op], quit NAME, cmd NAME /LABEL ARGS, chat NAME TEXT, place NAME, break NAME, perm NAME NODE");
			}
		} catch (Exception e) {
			e.printStackTrace(out);
		}
	}

	private Player online(String name) {
		Player player = Bukkit.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Server server = new Server(new File(args.length > 0 ? args[0] : "."), out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.handle(line);
		}
	}
}
