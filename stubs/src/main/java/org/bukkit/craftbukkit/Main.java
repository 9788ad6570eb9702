package org.bukkit.craftbukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Minecraft server: enables each plugin jar in plugins/, then ends (no game loop). */
public class Main {

	public static void main(String[] args) throws Exception {
		final File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			final Map<String, Object> description;
			try (JarFile jarFile = new JarFile(jar); InputStream in = jarFile.getInputStream(jarFile.getEntry("plugin.yml"))) {
				description = new Yaml().load(in);
			}
			final String name = description.get("name").toString();
			final ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Main.class.getClassLoader());
			final JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
			System.out.println("[" + name + "] Enabling " + name + " v" + description.get("version"));
			enable(plugin, name, new File("plugins", name));
		}
	}

	/**
	 * This entry point exists only in this stub; the real server enables plugins through its
	 * plugin manager.
	 */
	public static void enable(JavaPlugin plugin, String name, File dataFolder) {
		plugin.init(name, dataFolder);
		plugin.onEnable();
	}
}
