// Stand-in for the Bukkit server API: looks players up among those online in the stand-in Server.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Player getPlayer(UUID id) {
		for (Player player : server.players.values()) {
			if (player.getUniqueId().equals(id)) {
				return player;
			}
		}
		return null;
	}

	public static Player getPlayer(String name) {
		for (Player player : server.players.values()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}
}
