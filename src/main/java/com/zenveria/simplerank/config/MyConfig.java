package com.zenveria.simplerank.config;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file of the data folder, read as it stands on disk when created. saveConfig writes it
 * back.
 */
public class MyConfig {

	private File file;
	private YamlConfiguration config;

	public MyConfig(File file) {
		this.file = file;
		this.config = YamlConfiguration.loadConfiguration(file);
	}

	public boolean contains(String path) {
		return this.config.contains(path);
	}

	/**
	 * A null value removes the path and everything under it.
	 */
	public void set(String path, Object value) {
		this.config.set(path, value);
	}

	public String getString(String path) {
		return this.config.getString(path);
	}

	public boolean getBoolean(String path) {
		return this.config.getBoolean(path);
	}

	/**
	 * Returns null when the path holds no list.
	 */
	public List<?> getList(String path) {
		return this.config.getList(path);
	}

	public void saveConfig() {
		try {
			this.config.save(this.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
