/*
 * Maps an industrial item's name to a base material and builds a stack with a gold, bold name and
 * one gold "Industrial Component" lore line. Each call builds a new stack, so callers may change
 * its amount without touching any other stack.
 */
package com.MT.xxxtrigger50xxx;

import com.MT.triggersUtility.TUItems;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** The plugin's industrial items. */
public class MineItems {
	
	public static String goldBold() {
		return ChatColor.GOLD + "" + ChatColor.BOLD;
	}
	
	/** A fresh stack of the named industrial item; null for a name that is not one. */
	public static ItemStack getIndustrialItem(String name) {
		// Several names share a material: both plates are iron ingots and all seven science packs
		// are potions, so only the display name tells them apart.
		final Material material = switch (name) {
			case "Iron Plate", "Steel Plate" -> Material.IRON_INGOT;
			case "Copper Plate" -> Material.COPPER_INGOT;
			case "Plastic Bar" -> Material.QUARTZ;
			case "Iron Gear Wheel" -> Material.IRON_NUGGET;
			case "Electronic Circuit" -> Material.REPEATER;
			case "Advanced Circuit" -> Material.COMPARATOR;
			case "Copper Cable" -> Material.STRING;
			case "Automation Science Pack", "Logistic Science Pack", "Military Science Pack", "Chemical Science Pack",
					"Production Science Pack", "Utility Science Pack", "Space Science Pack" -> Material.POTION;
			default -> null;
		};
		return material == null ? null : TUItems.createItem(material, goldBold() + name, TUItems.basicLore(ChatColor.GOLD + "Industrial Component"));
	}
}
