// Stand-in for the Bukkit server API: the chat formats that the plug-in names.
package org.bukkit;

public enum ChatColor {
	STRIKETHROUGH('m'), UNDERLINE('n');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
