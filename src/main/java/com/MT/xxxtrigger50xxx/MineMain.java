package com.MT.xxxtrigger50xxx;

import com.MT.xxxtrigger50xxx.PluginSupport.MTVehicleSupport;

import org.bukkit.plugin.java.JavaPlugin;

/** The plugin's start: keeps the instance, writes the default config, then stores the vehicle recipes. */
public class MineMain extends JavaPlugin {
	
	private static MineMain plugin;
	
	public static MineMain getPlugin() {
		return plugin;
	}
	
	@Override
	public void onEnable() {
		// Set first: RecipeData finds its folder through getPlugin, which gives null until this
		// line.
		plugin = this;
		saveDefaultConfig();
		MTVehicleSupport.populateDefaultRecipes();
	}
}
