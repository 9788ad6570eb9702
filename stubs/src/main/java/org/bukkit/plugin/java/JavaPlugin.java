package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's JavaPlugin: a plugin's name, data folder and config.yml. */
public abstract class JavaPlugin implements Plugin {
	private String name;
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the server before onEnable. */
	public final void init(String name, File dataFolder) {
		this.name = name;
		this.dataFolder = dataFolder;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	/** The data folder's config.yml, else the plugin's own config.yml resource. */
	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			final File file = new File(dataFolder, "config.yml");
			if (file.exists()) {
				// Loads the file alone, while Bukkit also falls back to the jar's config.yml for
				// keys the file lacks.
				config = YamlConfiguration.loadConfiguration(file);
			} else {
				try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
					config = in == null ? new YamlConfiguration() : YamlConfiguration.loadConfiguration(new InputStreamReader(in, StandardCharsets.UTF_8));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return config;
	}

	/** Copies the plugin's config.yml resource into the data folder when none is there. */
	public void saveDefaultConfig() {
		final File file = new File(dataFolder, "config.yml");
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (in != null && !file.exists()) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}
}
