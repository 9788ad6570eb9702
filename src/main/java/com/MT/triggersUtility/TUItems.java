package com.MT.triggersUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** Item helpers: named stacks and lore lists. */
public class TUItems {
	
	/** A stack with the display name and, unless it is null, the lore. */
	public static ItemStack createItem(Material material, String displayName, List<String> lore) {
		final ItemStack item = new ItemStack(material);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		if (lore != null) {
			meta.setLore(lore);
		}
		// The meta is a copy, so changes reach the stack only here.
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * A new ArrayList copy, so callers can add lines; the list from Arrays.asList alone has a
	 * fixed size.
	 */
	public static ArrayList<String> basicLore(String... lines) {
		return new ArrayList<>(Arrays.asList(lines));
	}
}
