/*
 * Reads group settings from groups/group.yml through the plugin's config manager: the default
 * group name and, per group, a build flag, a prefix and a suffix, each stored under
 * groups.<name>.<setting>. The static plugin field is set only by the constructor, so an instance
 * must be created before any static method runs, or plugin._cM throws a NullPointerException.
 */
package com.zenveria.simplerank.util;

import com.zenveria.simplerank.Rank;
import com.zenveria.simplerank.config.MyConfig;

public class GroupUtil {

	public static Rank plugin;

	public GroupUtil(Rank instance) {
		plugin = instance;
	}

	/**
	 * Returns null when the file has no defaultgroup key.
	 */
	public static String getDefaultGroup() {
		MyConfig groups = plugin._cM.getNewConfig("groups/group.yml");
		if (groups.contains("defaultgroup")) {
			return groups.getString("defaultgroup");
		}
		return null;
	}

	public static boolean groupCanBuild(String name) {
		MyConfig groups = plugin._cM.getNewConfig("groups/group.yml");
		return groups.getBoolean("groups." + name + ".build");
	}

	public static String groupPrefix(String group) {
		MyConfig groups = plugin._cM.getNewConfig("groups/group.yml");
		return groups.getString("groups." + group + ".prefix");
	}
	
	public static String groupSuffix(String group) {
		MyConfig groups = plugin._cM.getNewConfig("groups/group.yml");
		return groups.getString("groups." + group + ".suffix");
	}

	public static boolean groupHasPrefix(String group) {
		MyConfig groups = plugin._cM.getNewConfig("groups/group.yml");
		if (groups.contains("groups." + group + ".prefix")) {
			return true;
		}
		return false;
	}
	
	public static boolean groupHasSuffix(String group) {
		MyConfig groups = plugin._cM.getNewConfig("groups/group.yml");
		if (groups.contains("groups." + group + ".suffix")) {
			return true;
		}
		return false;
	}

}
