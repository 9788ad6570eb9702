package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YamlConfiguration, read and written through snakeyaml. */
public class YamlConfiguration extends FileConfiguration {

	private static Yaml yaml() {
		final DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options);
	}

	@Override
	public String saveToString() {
		return yaml().dump(values);
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		final YamlConfiguration config = new YamlConfiguration();
		final Map<String, Object> loaded = yaml().load(reader);
		if (loaded != null) {
			// Nested maps stay plain Maps here, whereas Bukkit turns loaded maps into
			// ConfigurationSections.
			config.values.putAll(loaded);
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			return loadConfiguration(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
