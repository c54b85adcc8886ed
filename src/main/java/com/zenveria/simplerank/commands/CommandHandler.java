/*
 * Handles /simplerank for operators by branching on the argument count and then on fixed keywords
 * in args[0], args[2] and args[3]. Group commands edit groups/group.yml under groups.<name> and
 * the top-level defaultgroup key. User commands edit groups/user.yml under users.<uuid>. Each
 * branch writes its change, saves the file at once and answers with a success or error message.
 * Any other argument count prints a help screen, non-operators get a credits banner, and console
 * senders get no reply.
 */
package com.zenveria.simplerank.commands;

import com.zenveria.simplerank.Rank;
import com.zenveria.simplerank.config.MyConfig;
import com.zenveria.simplerank.util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor{
	
	public Rank plugin;
	
	public CommandHandler(Rank plugin){
		this.plugin = plugin;
	}

	/**
	 * Every path ends in return true, so Bukkit never prints the command's usage line, even for
	 * unknown argument combinations.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player){
			// Fetches the online Player again by UUID so the rest of the method works with a
			// Player rather than a CommandSender.
			Player p = Bukkit.getPlayer(((Player)sender).getUniqueId());
			// Both files are fetched on every call, before it is known which branch needs them.
			MyConfig groups = plugin._cM.getNewConfig("groups/group.yml");
			MyConfig users = plugin._cM.getNewConfig("groups/user.yml");
			
			if(p.isOp()){
				
				//--COMMANDE--//
				
				if(label.equalsIgnoreCase("simplerank")){
					
					//--CREATE GROUP--//
				
					if(args.length == 3){
						// Creation happens only when the key is absent, so an existing group keeps
						// its settings; a new group starts with build set to false.
						if(args[0].equals("group") && args[2].equals("create")){
							if(!groups.contains("groups." + args[1])){
								groups.set("groups." + args[1] + ".build", false);
								groups.saveConfig();
								PlayerUtils.successMsg(p, "You have create the group : " + args[1]);
							}else{
								PlayerUtils.errorMsg(p, "The group name is already in use");
							}
						}
					
					//--DELETE GROUP--//
							
						if(args[0].equals("group") && args[2].equals("delete")){
							if(groups.contains("groups." + args[1])){
								// Setting the section to null removes the whole group, including
								// permissions, prefix and suffix. Entries in user.yml and a
								// defaultgroup value that name the group are left as they are.
								groups.set("groups." + args[1], null);
								groups.saveConfig();
								PlayerUtils.successMsg(p, "You have delete the group : " + args[1]);
							}else{
								PlayerUtils.errorMsg(p, "The group name doesn't exist !");
							}
						}
						
						
					
					//--ADD PERMISSION ON GROUP--//	
						
					}else if(args.length == 4){
						if(args[0].equals("group") && args[2].equals("add")){
							if(groups.contains("groups." + args[1])){
								
								// The first permission creates the list and later ones are
								// appended to the stored list. The same node can be appended more
								// than once.
								if(groups.getList("groups." + args[1] + ".permissions") == null){
									List<String> lists = new ArrayList<String>();
									lists.add(args[3]);
									groups.set("groups." + args[1] + ".permissions", lists);
									groups.saveConfig();
									PlayerUtils.successMsg(p, "You have added permission : - " + args[3] + " for the group : " + args[1]);
								}else{
									List<String> lists = (List<String>) groups.getList("groups." + args[1] + ".permissions");
									lists.add(args[3]);
									groups.set("groups." + args[1] + ".permissions", lists);
									groups.saveConfig();
									PlayerUtils.successMsg(p, "You have added permission : - " + args[3] + " for the group : " + args[1]);
								}
							}else{
								PlayerUtils.errorMsg(p, "The group name doesn't exist !");
							}
						}

						
					//--HAVE PERMISSION TO BUILD ON/OFF FOR A GROUP --//
						if(args[0].equals("group") && args[2].equals("build")){
							if(groups.contains("groups." + args[1])){
								// parseBoolean gives true only for "true" in any letter case, so
								// "yes" or "1" saves false.
								groups.set("groups." + args[1] + ".build", Boolean.parseBoolean(args[3]));
								groups.saveConfig();
								PlayerUtils.successMsg(p, "You turn the build to " + args[3] + " for the group : " + args[1]);
							}else{
								PlayerUtils.errorMsg(p, "The group name doesn't exist !");
							}	
						}
						
					//----SET DEFAULT RANK --//
					if(args[0].equals("group") && args[2].equals("set") && args[3].equals("default")){
						if(groups.contains("groups." + args[1])){
							groups.set("defaultgroup", args[1]);
							groups.saveConfig();
							PlayerUtils.successMsg(p, "The default group is now : " + args[1]);
						}else{
							PlayerUtils.errorMsg(p, "The group name doesn't exist !");
						}
					}
						
					//----ADD SPECIFIC PERMISSION FOR A PLAYER --//
						
					if(args[0].equals("user") && args[2].equals("add")){
						
						Player q = null;
						
						if(Bukkit.getPlayer(args[1]) == null){
							PlayerUtils.errorMsg(p, "This player doesn't exist !");
							return true;
						}else{
							q = Bukkit.getPlayer(args[1]);
						}
						
						String uuid = q.getUniqueId().toString();
						ArrayList<String> lists = new ArrayList<String>();
						
						// Extends the stored list when one exists and starts a new one otherwise;
						// duplicates are not checked.
						if(users.getList("users." + uuid + ".perms") != null){
							lists = (ArrayList<String>) users.getList("users." + uuid + ".perms");
						}
					
						lists.add(args[3]);
						users.set("users." + uuid + ".perms", lists);
						users.saveConfig();
						PlayerUtils.successMsg(p, "You add the permission : " + args[3] + " on player : " + q.getName());	
						
					}
						
				}else if(args.length == 5){
					
					//--PUT PLAYER IN A GROUP --//
					if(args[0].equals("user") && args[2].equals("group") && args[3].equals("set")){
						// The group is checked before the player, so a missing group reports that
						// error even when the player is offline.
						if(groups.contains("groups." + args[4])){
							String name = args[1];
							
							Player q = null;
							
							if(Bukkit.getPlayer(name) == null){
								PlayerUtils.errorMsg(p, "This player doesn't exist !");
								return true;
							}else{
								q = Bukkit.getPlayer(name);
							}
							String uuid = q.getUniqueId().toString();
							// Overwrites any earlier value, so a player holds only one group at a
							// time.
							users.set("users." + uuid + ".group", args[4]);
							users.saveConfig();
							PlayerUtils.successMsg(p, "You put the player : " + name + " in the group : " + args[4]);	
							
						}else{
							PlayerUtils.errorMsg(p, "The group name doesn't exist !");
						}
					}	
					
					
					//--SET GROUP PREFIX--//
						if(args[0].equals("group") && args[2].equals("set") && args[3].equals("prefix")){
							if(groups.contains("groups." + args[1])){
								// The prefix arrives as a single argument and cannot contain
								// spaces. It is stored as typed, and "#1" is shown as a space and
								// "&" as the colour sign. For example "&c[Admin]#1" is echoed as
								// §c[Admin] followed by a space.
								String prefix = args[4];
								groups.set("groups." + args[1] + ".prefix", prefix);
								groups.saveConfig();
								PlayerUtils.successMsg(p, "The prefix of the group " + args[1] + " is now : " + prefix.replaceAll("&", "§").replaceAll("#1", " ") );
							}else{
								PlayerUtils.errorMsg(p, "The group name doesn't exist !");
							}	
						}
					
					//--SET GROUP SUFFIX--//
						if(args[0].equals("group") && args[2].equals("set") && args[3].equals("suffix")){
							if(groups.contains("groups." + args[1])){
								// Stored raw and displayed with the same "&" and "#1" translation
								// as the prefix.
								String suffix = args[4];
								groups.set("groups." + args[1] + ".suffix", suffix);
								groups.saveConfig();
								PlayerUtils.successMsg(p, "The suffix of the group " + args[1] + " is now : " + suffix.replaceAll("&", "§").replaceAll("#1", " "));
							}else{
								PlayerUtils.errorMsg(p, "The group name doesn't exist !");
							}	
						}
					
				//--BORDEL--//
				}else{
					// A hundred empty lines push earlier chat out of view before the help text is
					// printed.
					for(int i = 0; i < 100; i++)
					{
					sender.sendMessage("");
					}
					p.sendMessage("§2" + ChatColor.STRIKETHROUGH + "-------------------------------");
					p.sendMessage("§6§l " + ChatColor.UNDERLINE + "SimpleRank Lite");
					p.sendMessage("");
					p.sendMessage("   §e§l/simplerank group NAME create §7§l Create a rank.");
					p.sendMessage("   §e§l/simplerank group NAME delete §7§l Delete a rank.");
					p.sendMessage("   §e§l/simplerank group NAME set prefix PREFIX §7§l Define a prefix of a rank.");
					p.sendMessage("   §e§l/simplerank group NAME set suffix SUFFIX §7§l Define a suffix of a rank.");
					p.sendMessage("   §e§l/simplerank group NAME set default §7§l Define the default rank.");
					p.sendMessage("   §e§l/simplerank group NAME add PERMISSION §7§l Give permission to the group");
					p.sendMessage("   §e§l/simplerank group NAME build true/false §7§l Define if the rank can buid.");
					p.sendMessage("   §e§l/simplerank user NAME group set GROUP §7§l Define the rank of the player.");
					p.sendMessage("   §e§l/simplerank user NAME add PERMS  §7§l Give permission to the player.");
					p.sendMessage("§2" + ChatColor.UNDERLINE + "_______________________________");
				}
			}
				
		}else {
			p.sendMessage("§2" + ChatColor.STRIKETHROUGH + "-------------------------------");
			p.sendMessage("§6§l " + ChatColor.UNDERLINE + "SimpleRank Lite");
			p.sendMessage("");
			p.sendMessage("   §e§lSimpleRankLite by DevSample");
			p.sendMessage("§2" + ChatColor.UNDERLINE + "_______________________________");
		}

		
	}	
		return true;
	}

}
