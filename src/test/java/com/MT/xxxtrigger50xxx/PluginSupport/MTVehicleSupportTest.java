/*
 * Checks the recipe files, guide entries and technologies that MTVehicleSupport leaves behind,
 * each test starting from its own temporary data folder. ItemMenu.items and TechTree.technologies
 * are static, so start clears them before each enable and counts don't carry over between tests or
 * restarts. Recipes are looked up by their recipe-id field, because RecipeData names new files by
 * random UUIDs.
 */
package com.MT.xxxtrigger50xxx.PluginSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.MT.xxxtrigger50xxx.MineMain;
import com.MT.xxxtrigger50xxx.Guide.ItemMenu;
import com.MT.xxxtrigger50xxx.Technology.TechTree;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Tag;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plugin as the server does and checks what the vehicle support leaves behind. */
class MTVehicleSupportTest {
	
	@TempDir
	File dataFolder;
	
	private void start() {
		ItemMenu.items.clear();
		TechTree.technologies.clear();
		// A second call enables again on the same folder, so it acts as a restart over the files
		// the first call left.
		Main.enable(new MineMain(), "MT", dataFolder);
	}
	
	/** The stored recipes by recipe id, with their files. */
	private Map<String, File> storedRecipes() {
		final Map<String, File> recipes = new HashMap<>();
		// Two files with the same recipe-id would fold into one key, so the size check of fifteen
		// also shows the ids are distinct.
		for (File file : new File(dataFolder, "Recipes").listFiles()) {
			recipes.put(load(file).getString("recipe-id"), file);
		}
		return recipes;
	}
	
	private static YamlConfiguration load(File file) {
		return YamlConfiguration.loadConfiguration(file);
	}
	
	@Test
	void storesTheVehicleRecipes() {
		start();
		final Map<String, File> recipes = storedRecipes();
		assertEquals(15, recipes.size());
		final YamlConfiguration fuel = load(recipes.get("Jerrycan 100/100 liters"));
		assertTrue(fuel.getBoolean("premium"));
		assertEquals("Advanced Assembler", fuel.getString("crafting-device"));
		assertFalse(load(recipes.get("Jerrycan 20/20 liters")).getBoolean("premium"));
		final YamlConfiguration rubber = load(recipes.get("Rubber"));
		assertEquals("Crafting Table", rubber.getString("crafting-device"));
		// The stub's LOGS values come in EnumSet order, and the stored name list must match that
		// order.
		assertEquals(Tag.LOGS.getValues().stream().map(Material::name).toList(), ((Map<?, ?>) rubber.get("ingredients")).get("L"));
	}
	
	@Test
	void restartKeepsTheStoredRecipes() throws IOException {
		start();
		final File tire = storedRecipes().get("Vehicle Tire");
		// Edits the file between starts, so the assertions show that a restart keeps an existing
		// recipe file instead of rewriting it or adding another.
		Files.writeString(tire.toPath(), Files.readString(tire.toPath()).replace("Basic Assembler", "Edited Assembler"));
		start();
		assertEquals(15, new File(dataFolder, "Recipes").list().length);
		assertEquals("Edited Assembler", load(tire).getString("crafting-device"));
	}
	
	@Test
	void listsTheVehicleItemsInTheGuide() {
		start();
		assertEquals(9, ItemMenu.items.get(ItemMenu.Category.TOOLS).size());
		assertEquals(6, ItemMenu.items.get(ItemMenu.Category.COMPONENTS).size());
	}
	
	@Test
	void addsTheDefaultVehicleTechnologies() {
		start();
		assertEquals(List.of("Basic Vehicles", "Advanced Vehicles", "Plane Blueprints", "Apache Blueprints", "Tank Blueprints"), List.copyOf(TechTree.technologies.keySet()));
		final TechTree.Technology advanced = TechTree.technologies.get("Advanced Vehicles");
		assertEquals(List.of("Basic Vehicles"), advanced.requirements);
		// Two science stacks of twenty each, since getScienceStacks builds stacks only for amounts
		// that are not zero.
		assertEquals(List.of(20, 20), advanced.cost.stream().map(stack -> stack.getAmount()).toList());
		assertTrue(TechTree.technologies.get("Basic Vehicles").requirements.isEmpty());
		assertEquals(List.of("Advanced Vehicles"), TechTree.technologies.get("Tank Blueprints").requirements);
	}
	
	@Test
	void addsNoTechnologyWhenTheConfigSaysNo() throws IOException {
		// Written before start, so saveDefaultConfig finds a config.yml and keeps it, and the
		// plugin reads false.
		Files.writeString(new File(dataFolder, "config.yml").toPath(), "MTVehicles Default Techs: false\n");
		start();
		assertTrue(TechTree.technologies.isEmpty());
	}
	
	@Test
	void technologiesUnlockStoredRecipeIds() {
		start();
		final Map<String, File> recipes = storedRecipes();
		final Set<String> unlocked = new HashSet<>();
		for (TechTree.Technology technology : TechTree.technologies.values()) {
			for (String unlock : technology.unlocks) {
				assertTrue(recipes.containsKey(unlock), technology.name + " unlocks " + unlock);
				unlocked.add(unlock);
			}
		}
		// With the loop, this makes the unlocks and the stored ids the same set: each recipe is
		// unlocked by some technology.
		assertEquals(recipes.keySet(), unlocked);
	}
}
