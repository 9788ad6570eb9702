package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Bukkit's FileConfiguration: top-level keys and their values, saved to a file. */
public abstract class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Paths are plain top-level keys here, while Bukkit's dotted paths reach into nested sections.
	 */
	public Object get(String path) {
		return values.get(path);
	}

	public String getString(String path) {
		final Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public abstract String saveToString();

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
	}
}
