package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

/** Stand-in for Bukkit's ShapedRecipe: a result, shape rows and a choice per shape symbol. */
public class ShapedRecipe {
	private final ItemStack result;
	private String[] rows = {};
	private final Map<Character, RecipeChoice> ingredients = new LinkedHashMap<>();

	/**
	 * The key is ignored here, whereas Bukkit's recipe keeps it and returns it from getKey.
	 */
	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.result = result;
	}

	public ItemStack getResult() {
		return result;
	}

	public ShapedRecipe shape(String... shape) {
		rows = shape.clone();
		ingredients.clear();
		for (String row : rows) {
			for (char symbol : row.toCharArray()) {
				ingredients.put(symbol, null);
			}
		}
		return this;
	}

	public String[] getShape() {
		return rows.clone();
	}

	public ShapedRecipe setIngredient(char symbol, RecipeChoice choice) {
		if (!ingredients.containsKey(symbol)) {
			throw new IllegalArgumentException("Symbol does not appear in the shape: " + symbol);
		}
		ingredients.put(symbol, choice);
		return this;
	}

	public Map<Character, RecipeChoice> getChoiceMap() {
		return new LinkedHashMap<>(ingredients);
	}
}
