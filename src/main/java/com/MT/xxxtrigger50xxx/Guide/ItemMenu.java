package com.MT.xxxtrigger50xxx.Guide;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

/** The plugin's guide: the items listed under each category, in the order added. */
public class ItemMenu {
	
	public enum Category {
		TOOLS, COMPONENTS
	}
	
	public static final Map<Category, ArrayList<ItemStack>> items = new EnumMap<>(Category.class);
	
	public static void addItem(ItemStack item, Category category) {
		// A category gets its list with its first item; until then items.get gives null.
		items.computeIfAbsent(category, key -> new ArrayList<>()).add(item);
	}
}
