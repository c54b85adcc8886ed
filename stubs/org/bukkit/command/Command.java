// Stand-in for the Bukkit server API: a command that a plug-in declares.
package org.bukkit.command;

public abstract class Command {
}
