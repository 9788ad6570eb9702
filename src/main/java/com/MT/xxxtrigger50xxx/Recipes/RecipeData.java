/*
 * Keeps one recipe as a YAML file in the data folder's Recipes directory. A new entry's file is
 * named by a random UUID, and a found entry keeps its file's name. Every setter writes the whole
 * document to disk through set, and setRecipe stores result and shape in memory and saves them
 * with its final call. getRecipeData finds a file by matching a stack's serialized form against
 * each result entry. MineMain's plugin must already be set, because the folder comes from it.
 */
package com.MT.xxxtrigger50xxx.Recipes;

import com.MT.xxxtrigger50xxx.MineMain;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice.ExactChoice;
import org.bukkit.inventory.RecipeChoice.MaterialChoice;
import org.bukkit.inventory.ShapedRecipe;

/** A stored recipe: one YAML file in the data folder's Recipes/, saved on every change. */
public class RecipeData {
	
	private final String fileName;
	private final YamlConfiguration data;
	
	public RecipeData() {
		this(UUID.randomUUID().toString(), new YamlConfiguration());
	}
	
	private RecipeData(String fileName, YamlConfiguration data) {
		this.fileName = fileName;
		this.data = data;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public void setRecipe(ShapedRecipe recipe) {
		data.set("result", recipe.getResult().serialize());
		data.set("shape", Arrays.asList(recipe.getShape()));
		final Map<String, Object> ingredients = new LinkedHashMap<>();
		// An ExactChoice is stored as a list of serialized stacks. Any other choice is cast to
		// MaterialChoice and stored as material names, so a slot built from a tag becomes the list
		// of that tag's material names.
		recipe.getChoiceMap().forEach((symbol, choice) -> ingredients.put(symbol.toString(), choice instanceof ExactChoice exact
				? exact.getChoices().stream().map(ItemStack::serialize).toList()
				: ((MaterialChoice) choice).getChoices().stream().map(Material::name).toList()));
		set("ingredients", ingredients);
	}
	
	public void setCraftingDevice(String device) {
		set("crafting-device", device);
	}
	
	public void setRecipeID(String id) {
		set("recipe-id", id);
	}
	
	public void setPremiumRecipe(boolean premium) {
		set("premium", premium);
	}
	
	private void set(String path, Object value) {
		data.set(path, value);
		try {
			data.save(new File(folder(), fileName + ".yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	private static File folder() {
		return new File(MineMain.getPlugin().getDataFolder(), "Recipes");
	}
	
	/** The stored recipe whose result is this stack; null when none is stored. */
	public static RecipeData getRecipeData(ItemStack result) {
		final File[] files = folder().listFiles((dir, name) -> name.endsWith(".yml"));
		if (files == null) {
			return null;
		}
		final Map<String, Object> serialized = result.serialize();
		for (File file : files) {
			final YamlConfiguration data = YamlConfiguration.loadConfiguration(file);
			// The comparison is between plain maps, so type, amount, name and lore must all match.
			// The first matching file in listFiles order is returned.
			if (serialized.equals(data.get("result"))) {
				return new RecipeData(file.getName().replace(".yml", ""), data);
			}
		}
		return null;
	}
}
