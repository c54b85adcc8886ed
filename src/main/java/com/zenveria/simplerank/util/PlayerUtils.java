/*
 * Sends colored chat messages, reads a player's group from groups/user.yml keyed by UUID, and
 * builds Bukkit permission attachments from group and user permission lists. The constructor
 * stores the plugin in a static field that every config lookup and addAttachment call uses, so it
 * must run first. The attachments map ties each player to the attachment last made by
 * setPermission, and removeAttachment looks it up there.
 */
package com.zenveria.simplerank.util;

import com.zenveria.simplerank.Rank;
import com.zenveria.simplerank.config.MyConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;

public class PlayerUtils {
	
	public static Rank plugin;
	/**
	 * Keyed by the Player object and holding one attachment per player, replaced each time
	 * setPermission runs.
	 */
	public static HashMap<Player, PermissionAttachment> attachments = new HashMap<Player, PermissionAttachment>();
	
	public PlayerUtils(Rank instance) {
		plugin = instance;
	}
	
	/**
	 * The § sign followed by c selects Minecraft's red chat color, and successMsg uses a for
	 * green; both methods always return true.
	 */
	public static boolean errorMsg(Player p, String msg){
		p.sendMessage("§c" + msg);
		return true;
	}
	
	public static boolean successMsg(Player p, String msg){
		p.sendMessage("§a" + msg);
		return true;
	}
	
	/**
	 * Reads users.<uuid>.group, the same key isInGroup tests for.
	 */
	public static String getNameGroup(Player p) {
		MyConfig users = plugin._cM.getNewConfig("groups/user.yml");
		return users.getString("users." + p.getUniqueId().toString() + ".group");
	}
	
	public static boolean isInGroup(Player p) {
		MyConfig users = plugin._cM.getNewConfig("groups/user.yml");
		if (users.contains("users." + p.getUniqueId() + ".group")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Builds a fresh attachment from the group's permissions followed by the user's own, and records
	 * it in attachments.
	 */
	public static void setPermission(Player p)
	{
		if (attachments.get(p) == null) {
		    PermissionAttachment attachment = p.addAttachment(plugin);
		    attachments.put(p, attachment);
			ArrayList<String> perms = new ArrayList<String>();
			String group = getNameGroup(p);
			MyConfig groups = plugin._cM.getNewConfig("groups/group.yml");
			MyConfig users = plugin._cM.getNewConfig("groups/user.yml");
			String uuid = p.getUniqueId().toString();
		    if (groups.contains("groups." + group + ".permissions")) {
		    	List<String> lists1 = (List<String>) groups.getList("groups." + group + ".permissions");
		    	for (String s : lists1) {
		    		perms.add(s);
		    	}
		    }
		    // User entries are appended after the group entries, and a later setPermission call on
		    // the same node replaces an earlier one, so a user's -build.place overrides a group's
		    // build.place and leaves that node false.
		    if (users.contains("users." + uuid + ".perms")) {
		    	List<String> lists2 = (List<String>) users.getList("users." + uuid + ".perms");
		    	for (String s : lists2) {
		    		perms.add(s);
		    	}
		    }
		    // A leading "-" negates the permission
		    for (String s : perms) {
		    	if (s.startsWith("-")) {
			    	attachment.setPermission(s.substring(1), false);
		    	}else{
			    	attachment.setPermission(s, true);
		    	}
		    }
		}else{
			// Detaching the previous attachment first means permissions removed from the config
			// since the last call stop being granted; apart from this step the branch matches the
			// one above.
			p.removeAttachment(attachments.get(p));
			PermissionAttachment attachment = p.addAttachment(plugin);
			attachments.put(p, attachment);
			ArrayList<String> perms = new ArrayList<String>();
			String group = getNameGroup(p);
			MyConfig groups = plugin._cM.getNewConfig("groups/group.yml");
			MyConfig users = plugin._cM.getNewConfig("groups/user.yml");
			String uuid = p.getUniqueId().toString();
		    if (groups.contains("groups." + group + ".permissions")) {
		    	List<String> lists1 = (List<String>) groups.getList("groups." + group + ".permissions");
		    	for (String s : lists1) {
		    		perms.add(s);
		    	}
		    }
		    if (users.contains("users." + uuid + ".perms")) {
		    	List<String> lists2 = (List<String>) users.getList("users." + uuid + ".perms");
		    	for (String s : lists2) {
		    		perms.add(s);
		    	}
		    }
		    for (String s : perms) {
		    	if (s.startsWith("-")) {
			    	attachment.setPermission(s.substring(1), false);
		    	}else{
			    	attachment.setPermission(s, true);
		    	}
		    }
		}
	}
	
	public static void removeAttachment(Player p) {
		p.removeAttachment(attachments.get(p));
	}
	
}
