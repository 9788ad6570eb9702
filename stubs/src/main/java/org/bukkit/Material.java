package org.bukkit;

/** Stand-in for Bukkit's Material: the materials that the project and the stand-ins name. */
public enum Material {
	COAL, WATER_BUCKET, BUCKET, PAPER, SCAFFOLDING, INK_SAC, BLACK_CONCRETE, COMPARATOR, REPEATER,
	IRON_INGOT, COPPER_INGOT, IRON_NUGGET, QUARTZ, STRING, POTION,
	OAK_LOG, SPRUCE_LOG, BIRCH_LOG, JUNGLE_LOG, ACACIA_LOG, DARK_OAK_LOG, MANGROVE_LOG, CHERRY_LOG
}
