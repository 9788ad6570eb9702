package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for Bukkit's Plugin. */
public interface Plugin {
	String getName();

	File getDataFolder();

	FileConfiguration getConfig();
}
