/*
 * Holds the technologies in a static map keyed by name, in insertion order. Adding a name again
 * replaces its entry but keeps its first position. getScienceStacks turns positional amounts into
 * science pack stacks through MineItems. createRequirementList drops null names, so callers can
 * pass prerequisites that may be absent.
 */
package com.MT.xxxtrigger50xxx.Technology;

import com.MT.xxxtrigger50xxx.MineItems;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

/** The tech tree: technologies by name, in the order added. */
public class TechTree {
	
	private static final String[] SCIENCE_PACKS = {"Automation", "Logistic", "Military", "Chemical", "Production", "Utility", "Space"};
	
	public static final Map<String, Technology> technologies = new LinkedHashMap<>();
	
	public static class Technology {
		public final String name;
		public final ArrayList<ItemStack> cost;
		public final ArrayList<String> requirements;
		public final String description;
		public final ArrayList<String> unlocks;
		
		public Technology(String name, ArrayList<ItemStack> cost, ArrayList<String> requirements, String description, ArrayList<String> unlocks) {
			this.name = name;
			this.cost = cost;
			this.requirements = requirements;
			this.description = description;
			this.unlocks = unlocks;
		}
	}
	
	/** One amount per science pack, in the order of SCIENCE_PACKS; a stack for each amount that is not zero. */
	public static ArrayList<ItemStack> getScienceStacks(int... amounts) {
		final ArrayList<ItemStack> stacks = new ArrayList<>();
		// Takes at most seven amounts, one for each entry of SCIENCE_PACKS. For example,
		// getScienceStacks(20, 20) gives twenty automation packs and twenty logistic packs, and
		// (0, 5) gives only five logistic packs.
		for (int i = 0; i < amounts.length; i++) {
			if (amounts[i] != 0) {
				// Every name built here is one that getIndustrialItem knows, so the stack is never
				// null.
				final ItemStack pack = MineItems.getIndustrialItem(SCIENCE_PACKS[i] + " Science Pack");
				pack.setAmount(amounts[i]);
				stacks.add(pack);
			}
		}
		return stacks;
	}
	
	/** The given technology names, leaving out the nulls. */
	public static ArrayList<String> createRequirementList(String... names) {
		final ArrayList<String> requirements = new ArrayList<>();
		for (String name : names) {
			if (name != null) {
				requirements.add(name);
			}
		}
		return requirements;
	}
	
	public static void addTechnologyOLD(String name, ArrayList<ItemStack> cost, ArrayList<String> requirements, String description, ArrayList<String> unlocks) {
		technologies.put(name, new Technology(name, cost, requirements, description, unlocks));
	}
}
