/*
 * Starts the plugin. On enable it writes the default config.yml values to disk and creates the
 * config manager, which loads groups/user.yml and groups/group.yml. It then registers the
 * /simplerank executor and the event listener. The manager is created first because both handlers
 * reach it later through the public _cM field.
 */
package com.zenveria.simplerank;

import com.zenveria.simplerank.commands.CommandHandler;
import com.zenveria.simplerank.listener.ListenerGroup;
import com.zenveria.simplerank.manager.MyConfigManager;
import com.zenveria.simplerank.util.GroupUtil;
import com.zenveria.simplerank.util.PlayerUtils;

import org.bukkit.plugin.java.JavaPlugin;

public class Rank extends JavaPlugin {
	public MyConfigManager _cM;
	public PlayerUtils pu;
	public GroupUtil gp;
	
	public void onEnable(){
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		this._cM = new MyConfigManager(this);
		this._cM.getNewConfig("groups/user.yml");
		this._cM.getNewConfig("groups/group.yml"); 
		this.getCommand("simplerank").setExecutor(new CommandHandler(this));
		this.gp = new GroupUtil(this);
		this.pu = new PlayerUtils(this);
		this.getServer().getPluginManager().registerEvents(new ListenerGroup(this), this);
		
	}
	

}
