package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Tag;

/** Stand-in for Bukkit's RecipeChoice: what an ingredient slot accepts. */
public interface RecipeChoice {

	/** Accepts only stacks equal to one of the given stacks, name and lore included. */
	class ExactChoice implements RecipeChoice {
		private final List<ItemStack> choices;

		public ExactChoice(ItemStack... stacks) {
			// There is no check here, while Bukkit rejects an empty list.
			choices = Arrays.asList(stacks);
		}

		public List<ItemStack> getChoices() {
			return choices;
		}
	}

	/** Accepts any stack of one of the given materials. */
	class MaterialChoice implements RecipeChoice {
		private final List<Material> choices;

		public MaterialChoice(Material... materials) {
			choices = Arrays.asList(materials);
		}

		public MaterialChoice(Tag<Material> tag) {
			choices = new ArrayList<>(tag.getValues());
		}

		public List<Material> getChoices() {
			return choices;
		}
	}
}
