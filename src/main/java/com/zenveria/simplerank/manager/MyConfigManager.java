package com.zenveria.simplerank.manager;

import com.zenveria.simplerank.Rank;
import com.zenveria.simplerank.config.MyConfig;

import java.io.File;
import java.io.IOException;

public class MyConfigManager {

	private Rank plugin;

	public MyConfigManager(Rank plugin) {
		this.plugin = plugin;
	}

	/**
	 * Opens a file of the data folder, creating it and its folders when absent. Each call reads the
	 * file anew, so a change saved by one caller is seen by the next.
	 */
	public MyConfig getNewConfig(String fileName) {
		File file = new File(this.plugin.getDataFolder(), fileName);
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return new MyConfig(file);
	}

}
