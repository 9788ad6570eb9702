package nl.mtvehicles.core.commands.vehiclesubs;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for the MTVehicles plugin's fuel command: makes jerrycan items. */
public class VehicleFuel {

	/** A jerrycan holding current of max liters; its name shows both, so each fill is its own item. */
	public static ItemStack jerrycanItem(int current, int max) {
		final ItemStack jerrycan = new ItemStack(Material.BUCKET);
		final ItemMeta meta = jerrycan.getItemMeta();
		meta.setDisplayName("Jerrycan " + current + "/" + max + " liters");
		jerrycan.setItemMeta(meta);
		return jerrycan;
	}
}
