package com.zenveria.simplerank;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Enables the plug-in in the stand-in server over a fresh folder; tests type lines into it.
 */
abstract class ServerTest {

	@TempDir
	File folder;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	Server server;

	@BeforeEach
	void enable() throws Exception {
		server = new Server(folder, new PrintStream(printed, true, StandardCharsets.UTF_8));
	}

	/**
	 * Types the lines and returns what the server printed for them.
	 */
	String type(String... lines) {
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/**
	 * The operator Alice types /simplerank with each of the argument lines; returns the replies.
	 */
	String admin(String... args) {
		String[] lines = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			lines[i] = "cmd Alice /simplerank " + args[i];
		}
		return type(lines);
	}

	/**
	 * A file of the plug-in's data folder as it stands on disk.
	 */
	YamlConfiguration read(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder, "plugins/SimpleRank/" + name));
	}

}
