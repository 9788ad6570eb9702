package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for Bukkit's ItemStack: a material, an amount and a meta that is handed out as a copy. */
public class ItemStack {
	private final Material type;
	private int amount = 1;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	/** The stack as plain maps, lists, strings and numbers. */
	public Map<String, Object> serialize() {
		final Map<String, Object> result = new LinkedHashMap<>();
		result.put("type", type.name());
		if (amount != 1) {
			result.put("amount", amount);
		}
		final Map<String, Object> metaMap = new LinkedHashMap<>();
		if (meta.getDisplayName() != null) {
			metaMap.put("display-name", meta.getDisplayName());
		}
		if (meta.getLore() != null) {
			metaMap.put("lore", meta.getLore());
		}
		if (!metaMap.isEmpty()) {
			// Bukkit puts the ItemMeta object itself here, not a map.
			result.put("meta", metaMap);
		}
		return result;
	}
}
