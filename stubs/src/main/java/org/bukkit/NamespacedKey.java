package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's NamespacedKey: the plugin's name in lower case, then a checked key. */
public final class NamespacedKey {
	private final String namespace;
	private final String key;

	public NamespacedKey(Plugin plugin, String key) {
		if (!key.matches("[a-z0-9/._-]+")) {
			throw new IllegalArgumentException("Invalid key: " + key);
		}
		this.namespace = plugin.getName().toLowerCase(Locale.ROOT);
		this.key = key;
	}

	@Override
	public String toString() {
		return namespace + ":" + key;
	}
}
