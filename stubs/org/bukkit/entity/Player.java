// Stand-in for the Bukkit server API: an online player; messages print as "[NAME] message".
package org.bukkit.entity;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.java.JavaPlugin;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final PrintStream out;
	private final List<PermissionAttachment> attachments = new ArrayList<PermissionAttachment>();

	public Player(String name, boolean op, PrintStream out) {
		this.name = name;
		this.op = op;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		// Always the offline-mode UUID of the name; an online-mode Bukkit server uses the
		// account's UUID.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean isOp() {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	/** The latest attachment that sets the node decides; without one, only operators have it. */
	public boolean hasPermission(String node) {
		Boolean value = null;
		for (PermissionAttachment attachment : attachments) {
			value = attachment.getPermissions().getOrDefault(node, value);
		}
		return value == null ? op : value;
	}

	/**
	 * Ignores the plug-in, which Bukkit requires to be non-null and enabled.
	 */
	public PermissionAttachment addAttachment(JavaPlugin plugin) {
		PermissionAttachment attachment = new PermissionAttachment();
		attachments.add(attachment);
		return attachment;
	}

	public void removeAttachment(PermissionAttachment attachment) {
		if (attachment == null) {
			throw new IllegalArgumentException("Attachment cannot be null");
		}
		attachments.remove(attachment);
	}
}
