/*
 * Applies group data to players through Bukkit events. Chat messages get a format built from one
 * of four templates in config.yml. On join, a player without a group gets the default group, and
 * then permissions are set. Quitting removes the permission attachment, and placing or breaking a
 * block is cancelled when the player's group cannot build. Reads go through the static helpers in
 * GroupUtil and PlayerUtils, and writes go to groups/user.yml through the plugin's config manager.
 */
package com.zenveria.simplerank.listener;

import com.zenveria.simplerank.Rank;
import com.zenveria.simplerank.config.MyConfig;
import com.zenveria.simplerank.util.GroupUtil;
import com.zenveria.simplerank.util.PlayerUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ListenerGroup implements Listener {
	
	public Rank plugin;
	
	public ListenerGroup(Rank plugin){
		this.plugin = plugin;
	}
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		Player p = Bukkit.getPlayer(event.getPlayer().getUniqueId());
		
		// Colour codes in the message text itself are translated only for holders of
		// simplerank.color.
		if(p.hasPermission("simplerank.color")){
			event.setMessage(	event.getMessage().replaceAll("&", "§"));
		}
		
		//Si le joueur a un groupe.
		if(PlayerUtils.isInGroup(p)){
			
		String g = PlayerUtils.getNameGroup(p);
		
		// The template is chosen by which fields the group has: prefix only uses chatprefix,
		// suffix only uses chatsuffix, both use chatall, and neither uses chatnone.
		if(GroupUtil.groupHasPrefix(g) && !GroupUtil.groupHasSuffix(g)){
			String prefix = GroupUtil.groupPrefix(g);
			// The prefix is inserted before "&" and "#1" are translated, so codes inside the
			// stored prefix are translated too. %msg becomes %2$s, the slot Bukkit fills with the
			// message. For example "%prefix%player: %msg" with prefix "&c[Admin]#1" and player
			// Alex gives "§c[Admin] Alex: %2$s".
			event.setFormat(plugin.getConfig().getString("chatprefix")
					.replaceAll("%prefix", prefix)
					.replace("%player", event.getPlayer().getName())
					.replaceAll("&", "§")
					.replaceAll("#1", " ")
					.replace("%msg", "%2$s"));
		}else if(GroupUtil.groupHasSuffix(g) && !GroupUtil.groupHasPrefix(g)){
			String suffix = GroupUtil.groupSuffix(g);
			event.setFormat(plugin.getConfig().getString("chatsuffix")
					.replaceAll("%suffix", suffix)
					.replace("%player", event.getPlayer().getName())
					.replaceAll("&", "§")
					.replaceAll("#1", " ")
					.replace("%msg", "%2$s"));
		}else if(GroupUtil.groupHasPrefix(g) && GroupUtil.groupHasSuffix(g)){
			String prefix = GroupUtil.groupPrefix(g);
			String suffix = GroupUtil.groupSuffix(g);
			event.setFormat(plugin.getConfig().getString("chatall")
					.replaceAll("%suffix", suffix)
					.replaceAll("%prefix", prefix)
					.replace("%player", event.getPlayer().getName())
					.replaceAll("&", "§")
					.replaceAll("#1", " ")
					.replace("%msg", "%2$s"));
		}else{
			event.setFormat(plugin.getConfig().getString("chatnone")
					.replace("%player", event.getPlayer().getName())
					.replaceAll("&", "§")
					.replaceAll("#1", " ")
					.replace("%msg", "%2$s"));
		 }
	  }else{
		  // Players without any group use the same chatnone template as a group with neither
		  // prefix nor suffix.
		  event.setFormat(plugin.getConfig().getString("chatnone")
					.replace("%player", event.getPlayer().getName())
					.replaceAll("&", "§")
					.replaceAll("#1", " ")
					.replace("%msg", "%2$s"));
	  }	  
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event){
		Player p = Bukkit.getPlayer(event.getPlayer().getUniqueId());
		
		String group = PlayerUtils.getNameGroup(p);
		
		// Placing and breaking use the same check, so a group with build set to false is stopped
		// from both.
		if(!GroupUtil.groupCanBuild(group)){
			event.setCancelled(true);
			PlayerUtils.errorMsg(p, "You cannot build !");
		}
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		Player p = Bukkit.getPlayer(event.getPlayer().getUniqueId());
		
		// A default is written only when the player has no group and defaultgroup is set;
		// otherwise the player stays groupless.
		if(!PlayerUtils.isInGroup(p)){
			if(GroupUtil.getDefaultGroup() != null){
				
				String groupdefault = GroupUtil.getDefaultGroup();
				MyConfig users = plugin._cM.getNewConfig("groups/user.yml");
				String uuid = p.getUniqueId().toString();
				users.set("users." + uuid + ".group", groupdefault);	
				users.saveConfig();
				
				
			}
			
		}else {
		plugin._cM.getNewConfig("groups/user.yml");
		}
		// Runs in both branches and after the default group has been saved, so the new assignment
		// is already on disk when it is called.
		PlayerUtils.setPermission(p);
	
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event){
		// Pairs with the setPermission call made on join.
		PlayerUtils.removeAttachment(Bukkit.getPlayer(event.getPlayer().getUniqueId()));
	
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event){
		Player p = Bukkit.getPlayer(event.getPlayer().getUniqueId());
		
		String group = PlayerUtils.getNameGroup(p);
		
		if(!GroupUtil.groupCanBuild(group)){
			event.setCancelled(true);
			PlayerUtils.errorMsg(p, "You cannot build !");
		}
		
	}

}
