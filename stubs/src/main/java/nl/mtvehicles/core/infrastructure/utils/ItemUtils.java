package nl.mtvehicles.core.infrastructure.utils;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for the MTVehicles plugin's item utilities: makes vehicle vouchers. */
public class ItemUtils {
	private static final Map<String, String> VEHICLES = Map.of("PLV334", "Boat", "PLV871", "Speedboat", "SMV4M6", "Sportief Navyblue",
			"4JXXK8", "Racecar Black", "E9Y9T3", "Apache Brown", "JLP5A1", "Airplane", "98F6Q4", "Tank Legend Sand");

	/** A paper voucher named after the vehicle with that id; null for an id that is not known. */
	public static ItemStack createVoucher(String vehicleId) {
		final String vehicleName = VEHICLES.get(vehicleId);
		if (vehicleName == null) {
			return null;
		}
		final ItemStack voucher = new ItemStack(Material.PAPER);
		final ItemMeta meta = voucher.getItemMeta();
		meta.setDisplayName(vehicleName);
		voucher.setItemMeta(meta);
		return voucher;
	}
}
