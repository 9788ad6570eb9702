package org.bukkit;

import java.util.EnumSet;
import java.util.Set;

/** Stand-in for Bukkit's Tag: a named group of materials. */
public interface Tag<T> {
	Tag<Material> LOGS = () -> EnumSet.of(Material.OAK_LOG, Material.SPRUCE_LOG, Material.BIRCH_LOG, Material.JUNGLE_LOG,
			Material.ACACIA_LOG, Material.DARK_OAK_LOG, Material.MANGROVE_LOG, Material.CHERRY_LOG);

	Set<T> getValues();
}
