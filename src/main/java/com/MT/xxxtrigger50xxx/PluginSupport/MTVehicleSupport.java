/*
 * Builds the items for vehicle support (two jerrycan fuels, six vehicle components and seven
 * MTVehicles vehicle vouchers) and, for each item that has no RecipeData yet, creates a shaped
 * recipe with a crafting device and a recipe id equal to the item's display name with colour codes
 * stripped. populateDefaultRecipes stores the seven vouchers in static fields, adds all fifteen
 * items to the guide's ItemMenu, and then calls enableDefaultTechs. enableDefaultTechs reads those
 * static fields to build the tech tree unlock lists, so it needs populateDefaultRecipes to have
 * run first. The techs are added only when the plugin config flag for them is true.
 */
package com.MT.xxxtrigger50xxx.PluginSupport;

import com.MT.triggersUtility.TUItems;
import com.MT.xxxtrigger50xxx.Guide.ItemMenu;
import com.MT.xxxtrigger50xxx.MineItems;
import com.MT.xxxtrigger50xxx.MineMain;
import com.MT.xxxtrigger50xxx.Recipes.RecipeData;
import com.MT.xxxtrigger50xxx.Technology.TechTree;

import java.util.ArrayList;

import nl.mtvehicles.core.commands.vehiclesubs.VehicleFuel;
import nl.mtvehicles.core.infrastructure.utils.ItemUtils;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Tag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice.ExactChoice;
import org.bukkit.inventory.RecipeChoice.MaterialChoice;
import org.bukkit.inventory.ShapedRecipe;

public class MTVehicleSupport {
	
	/**
	 * The voucher fields stay null until populateDefaultRecipes assigns them, and
	 * enableDefaultTechs dereferences all of them except speedBoat's siblings in the same order
	 * they are set.
	 */
	private static ItemStack boat;
	private static ItemStack speedBoat;
	private static ItemStack sport;
	private static ItemStack race;
	private static ItemStack heli;
	private static ItemStack plane;
	private static ItemStack tank;
	
	/**
	 * The warning suppression covers the whole method, including every RecipeChoice built below.
	 */
	@SuppressWarnings("deprecation")
	public static void populateDefaultRecipes() {
		// Crude fuel is three coal placed in a single row of the grid.
		final ItemStack crudeFuel = VehicleFuel.jerrycanItem(20, 20);
		RecipeData crudeF = RecipeData.getRecipeData(crudeFuel);
		// Each block below follows the same rule: an item that already has a RecipeData keeps it
		// unchanged, and only items getRecipeData returns null for receive these default shapes,
		// so editing a shape here has no effect on items that already have one.
		if (crudeF == null) {
			crudeF = new RecipeData();
			// The recipe key combines the plugin with the file name reported by the freshly
			// created RecipeData.
			final ShapedRecipe fRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), crudeF.getFileName()), crudeFuel);
			fRecipe.shape("CCC");
			fRecipe.setIngredient('C', new MaterialChoice(Material.COAL));
			crudeF.setRecipe(fRecipe);
			crudeF.setCraftingDevice("Basic Assembler");
			// This stripped display name is the id that enableDefaultTechs must list for the
			// technology to unlock the recipe.
			crudeF.setRecipeID(ChatColor.stripColor(crudeFuel.getItemMeta().getDisplayName()));
		}
		
		final ItemStack fuel = VehicleFuel.jerrycanItem(100, 100);
		RecipeData f = RecipeData.getRecipeData(fuel);
		if (f == null) {
			f = new RecipeData();
			final ShapedRecipe fRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), f.getFileName()), fuel);
			fRecipe.shape("P");
			// ExactChoice only accepts a stack identical to this named water bucket, so a plain
			// water bucket does not match.
			fRecipe.setIngredient('P', new ExactChoice(TUItems.createItem(Material.WATER_BUCKET, "LIQUID:PETROL:100", null)));
			f.setRecipe(fRecipe);
			f.setCraftingDevice("Advanced Assembler");
			f.setRecipeID(ChatColor.stripColor(fuel.getItemMeta().getDisplayName()));
			// Of all the recipes here, only this fuel recipe is marked premium.
			f.setPremiumRecipe(true);
		}
		
		// Later recipes take this exact stack as an ExactChoice ingredient, so changing its
		// material, name or lore here also changes what those recipes accept.
		final ItemStack vehicleFraming = TUItems.createItem(Material.SCAFFOLDING, MineItems.goldBold() + "Vehicle Framing", TUItems.basicLore(ChatColor.GOLD + "Industrial Component"));
				
		RecipeData vFRecipe = RecipeData.getRecipeData(vehicleFraming);
		if (vFRecipe == null) {
			vFRecipe = new RecipeData();
			final ShapedRecipe frameRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), vFRecipe.getFileName()), vehicleFraming);
			// The three rows use six iron plates and three copper plates in total.
			frameRecipe.shape("PCP", "PCP", "PCP");
			frameRecipe.setIngredient('P', new ExactChoice(MineItems.getIndustrialItem("Iron Plate")));
			frameRecipe.setIngredient('C', new ExactChoice(MineItems.getIndustrialItem("Copper Plate")));
			vFRecipe.setRecipe(frameRecipe);
			vFRecipe.setCraftingDevice("Basic Assembler");
			vFRecipe.setRecipeID(ChatColor.stripColor(vehicleFraming.getItemMeta().getDisplayName()));
		}
		
		final ItemStack lightvehicleFraming = TUItems.createItem(Material.SCAFFOLDING, MineItems.goldBold() + "Light Vehicle Framing", TUItems.basicLore(ChatColor.GOLD + "Industrial Component"));
		
		RecipeData lvFRecipe = RecipeData.getRecipeData(lightvehicleFraming);
		if (lvFRecipe == null) {
			lvFRecipe = new RecipeData();
			final ShapedRecipe frameRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), lvFRecipe.getFileName()), lightvehicleFraming);
			// The three rows use six plastic bars around a middle row of three steel plates.
			frameRecipe.shape("PPP", "SSS", "PPP");
			frameRecipe.setIngredient('P', new ExactChoice(MineItems.getIndustrialItem("Plastic Bar")));
			frameRecipe.setIngredient('S', new ExactChoice(MineItems.getIndustrialItem("Steel Plate")));
			lvFRecipe.setRecipe(frameRecipe);
			lvFRecipe.setCraftingDevice("Advanced Assembler");
			lvFRecipe.setRecipeID(ChatColor.stripColor(lightvehicleFraming.getItemMeta().getDisplayName()));
		}
		
		final ItemStack rubber = TUItems.createItem(Material.INK_SAC, MineItems.goldBold() + "Rubber", TUItems.basicLore(ChatColor.GOLD + "Industrial Component"));
		
		RecipeData rRecipe = RecipeData.getRecipeData(rubber);
		if (rRecipe == null) {
			rRecipe = new RecipeData();
			final ShapedRecipe rubberRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), rRecipe.getFileName()), rubber);
			rubberRecipe.shape("LLL", "LLL");
			// Tag.LOGS accepts any log type, so six logs of mixed kinds fill the two rows; this is
			// the only component made on the Crafting Table.
			rubberRecipe.setIngredient('L', new MaterialChoice(Tag.LOGS));
			rRecipe.setRecipe(rubberRecipe);
			rRecipe.setCraftingDevice("Crafting Table");
			rRecipe.setRecipeID(ChatColor.stripColor(rubber.getItemMeta().getDisplayName()));
		}
		
		final ItemStack tire = TUItems.createItem(Material.BLACK_CONCRETE, MineItems.goldBold() + "Vehicle Tire", TUItems.basicLore(ChatColor.GOLD + "Industrial Component"));
		
		RecipeData tRecipe = RecipeData.getRecipeData(tire);
		if (tRecipe == null) {
			tRecipe = new RecipeData();
			final ShapedRecipe wheelRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), tRecipe.getFileName()), tire);
			// Eight rubber surround one iron gear wheel, and the rubber ingredient is the exact
			// stack built above.
			wheelRecipe.shape("RRR", "RIR", "RRR");
			wheelRecipe.setIngredient('I', new ExactChoice(MineItems.getIndustrialItem("Iron Gear Wheel")));
			wheelRecipe.setIngredient('R', new ExactChoice(rubber));
			tRecipe.setRecipe(wheelRecipe);
			tRecipe.setCraftingDevice("Basic Assembler");
			tRecipe.setRecipeID(ChatColor.stripColor(tire.getItemMeta().getDisplayName()));
		}
		
		final ItemStack controls = TUItems.createItem(Material.COMPARATOR, MineItems.goldBold() + "Vehicle Controls", TUItems.basicLore(ChatColor.GOLD + "Industrial Component"));
			
		RecipeData cRecipe = RecipeData.getRecipeData(controls);
		if (cRecipe == null) {
			cRecipe = new RecipeData();
			final ShapedRecipe conRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), cRecipe.getFileName()), controls);
			// Two copper cables flank one electronic circuit, with three copper plates in the row
			// below.
			conRecipe.shape("CEC", "PPP");
			conRecipe.setIngredient('E', new ExactChoice(MineItems.getIndustrialItem("Electronic Circuit")));
			conRecipe.setIngredient('P', new ExactChoice(MineItems.getIndustrialItem("Copper Plate")));
			conRecipe.setIngredient('C', new ExactChoice(MineItems.getIndustrialItem("Copper Cable")));
			cRecipe.setRecipe(conRecipe);
			cRecipe.setCraftingDevice("Basic Assembler");
			cRecipe.setRecipeID(ChatColor.stripColor(controls.getItemMeta().getDisplayName()));
		}
		
		final ItemStack advancedControls = TUItems.createItem(Material.COMPARATOR, MineItems.goldBold() + "Advanced Vehicle Controls", TUItems.basicLore(ChatColor.GOLD + "Industrial Component"));
		
		RecipeData acRecipe = RecipeData.getRecipeData(advancedControls);
		if (acRecipe == null) {
			acRecipe = new RecipeData();
			final ShapedRecipe aconRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), acRecipe.getFileName()), advancedControls);
			// Same layout as the basic controls, with an advanced circuit in the middle instead of
			// an electronic circuit.
			aconRecipe.shape("CAC", "PPP");
			aconRecipe.setIngredient('A', new ExactChoice(MineItems.getIndustrialItem("Advanced Circuit")));
			aconRecipe.setIngredient('P', new ExactChoice(MineItems.getIndustrialItem("Copper Plate")));
			aconRecipe.setIngredient('C', new ExactChoice(MineItems.getIndustrialItem("Copper Cable")));
			acRecipe.setRecipe(aconRecipe);
			acRecipe.setCraftingDevice("Advanced Assembler");
			acRecipe.setRecipeID(ChatColor.stripColor(advancedControls.getItemMeta().getDisplayName()));
		}
		
		// Vehicle vouchers are created by MTVehicles from their vehicle ids
		final ItemStack normalBoat = ItemUtils.createVoucher("PLV334");
		RecipeData boatRecipe = RecipeData.getRecipeData(normalBoat);
		if (boatRecipe == null) {
			boatRecipe = new RecipeData();
			final ShapedRecipe conRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), boatRecipe.getFileName()), normalBoat);
			// The boat takes five vehicle framings and one set of basic controls.
			conRecipe.shape("VCV", "VVV");
			conRecipe.setIngredient('V', new ExactChoice(vehicleFraming));
			conRecipe.setIngredient('C', new ExactChoice(controls));
			boatRecipe.setRecipe(conRecipe);
			boatRecipe.setCraftingDevice("Basic Assembler");
			boatRecipe.setRecipeID(ChatColor.stripColor(normalBoat.getItemMeta().getDisplayName()));
		}
		// The field is assigned whether or not the recipe already existed, so the vouchers are
		// always available to enableDefaultTechs.
		boat = normalBoat;
		
		// This local shadows the static field of the same name, which is why the assignment after
		// the block qualifies the field with the class name.
		final ItemStack speedBoat = ItemUtils.createVoucher("PLV871");
		RecipeData speedBoatRecipe = RecipeData.getRecipeData(speedBoat);
		if (speedBoatRecipe == null) {
			speedBoatRecipe = new RecipeData();
			final ShapedRecipe conRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), speedBoatRecipe.getFileName()), speedBoat);
			// The speed boat is the boat layout with an extra row of three plastic bars, still
			// built on the Basic Assembler.
			conRecipe.shape("PPP", "VCV", "VVV");
			conRecipe.setIngredient('V', new ExactChoice(vehicleFraming));
			conRecipe.setIngredient('C', new ExactChoice(controls));
			conRecipe.setIngredient('P', new ExactChoice(MineItems.getIndustrialItem("Plastic Bar")));
			speedBoatRecipe.setRecipe(conRecipe);
			speedBoatRecipe.setCraftingDevice("Basic Assembler");
			speedBoatRecipe.setRecipeID(ChatColor.stripColor(speedBoat.getItemMeta().getDisplayName()));
		}
		MTVehicleSupport.speedBoat = speedBoat;
		
		final ItemStack sport = ItemUtils.createVoucher("SMV4M6");
		RecipeData sportRecipe = RecipeData.getRecipeData(sport);
		if (sportRecipe == null) {
			sportRecipe = new RecipeData();
			final ShapedRecipe conRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), sportRecipe.getFileName()), sport);
			// Four tires take the corners and four framings the edges around the controls.
			conRecipe.shape("TVT", "VCV", "TVT");
			conRecipe.setIngredient('V', new ExactChoice(vehicleFraming));
			conRecipe.setIngredient('C', new ExactChoice(controls));
			conRecipe.setIngredient('T', new ExactChoice(tire));
			sportRecipe.setRecipe(conRecipe);
			sportRecipe.setCraftingDevice("Basic Assembler");
			sportRecipe.setRecipeID(ChatColor.stripColor(sport.getItemMeta().getDisplayName()));
		}
		MTVehicleSupport.sport = sport;
		
		final ItemStack racecar = ItemUtils.createVoucher("4JXXK8");
		RecipeData raceRecipe = RecipeData.getRecipeData(racecar);
		if (raceRecipe == null) {
			raceRecipe = new RecipeData();
			final ShapedRecipe conRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), raceRecipe.getFileName()), racecar);
			// The race car uses the sport layout, differing only in taking advanced controls and
			// the Advanced Assembler.
			conRecipe.shape("TVT", "VCV", "TVT");
			conRecipe.setIngredient('V', new ExactChoice(vehicleFraming));
			conRecipe.setIngredient('C', new ExactChoice(advancedControls));
			conRecipe.setIngredient('T', new ExactChoice(tire));
			raceRecipe.setRecipe(conRecipe);
			raceRecipe.setCraftingDevice("Advanced Assembler");
			raceRecipe.setRecipeID(ChatColor.stripColor(racecar.getItemMeta().getDisplayName()));
		}
		race = racecar;
		
		final ItemStack heli = ItemUtils.createVoucher("E9Y9T3");
		RecipeData heliRecipe = RecipeData.getRecipeData(heli);
		if (heliRecipe == null) {
			heliRecipe = new RecipeData();
			final ShapedRecipe conRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), heliRecipe.getFileName()), heli);
			// Six vehicle framings fill the top and bottom rows, and two light vehicle framings
			// flank the advanced controls.
			conRecipe.shape("LLL", "VCV", "LLL");
			conRecipe.setIngredient('V', new ExactChoice(lightvehicleFraming));
			conRecipe.setIngredient('C', new ExactChoice(advancedControls));
			conRecipe.setIngredient('L', new ExactChoice(vehicleFraming));
			heliRecipe.setRecipe(conRecipe);
			heliRecipe.setCraftingDevice("Advanced Assembler");
			heliRecipe.setRecipeID(ChatColor.stripColor(heli.getItemMeta().getDisplayName()));
		}
		MTVehicleSupport.heli = heli;
		
		final ItemStack plane = ItemUtils.createVoucher("JLP5A1");
		RecipeData planeRecipe = RecipeData.getRecipeData(plane);
		if (planeRecipe == null) {
			planeRecipe = new RecipeData();
			final ShapedRecipe conRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), planeRecipe.getFileName()), plane);
			// The plane uses eight light vehicle framings around the advanced controls.
			conRecipe.shape("LLL", "LCL", "LLL");
			conRecipe.setIngredient('C', new ExactChoice(advancedControls));
			conRecipe.setIngredient('L', new ExactChoice(lightvehicleFraming));
			planeRecipe.setRecipe(conRecipe);
			planeRecipe.setCraftingDevice("Advanced Assembler");
			planeRecipe.setRecipeID(ChatColor.stripColor(plane.getItemMeta().getDisplayName()));
		}
		MTVehicleSupport.plane = plane;
		
		final ItemStack tank = ItemUtils.createVoucher("98F6Q4");
		RecipeData tankRecipe = RecipeData.getRecipeData(tank);
		if (tankRecipe == null) {
			tankRecipe = new RecipeData();
			final ShapedRecipe conRecipe = new ShapedRecipe(new NamespacedKey(MineMain.getPlugin(), tankRecipe.getFileName()), tank);
			// The tank uses eight vehicle framings around the advanced controls.
			conRecipe.shape("VVV", "VCV", "VVV");
			conRecipe.setIngredient('V', new ExactChoice(vehicleFraming));
			conRecipe.setIngredient('C', new ExactChoice(advancedControls));
			tankRecipe.setRecipe(conRecipe);
			tankRecipe.setCraftingDevice("Advanced Assembler");
			tankRecipe.setRecipeID(ChatColor.stripColor(tank.getItemMeta().getDisplayName()));
		}
		MTVehicleSupport.tank = tank;
		
		
		// Menu registration runs for every item, including those whose recipes already existed.
		ItemMenu.addItem(crudeFuel, ItemMenu.Category.TOOLS);
		ItemMenu.addItem(fuel, ItemMenu.Category.TOOLS);
		ItemMenu.addItem(vehicleFraming, ItemMenu.Category.COMPONENTS);
		ItemMenu.addItem(lightvehicleFraming, ItemMenu.Category.COMPONENTS);
		ItemMenu.addItem(tire, ItemMenu.Category.COMPONENTS);
		ItemMenu.addItem(controls, ItemMenu.Category.COMPONENTS);
		ItemMenu.addItem(rubber, ItemMenu.Category.COMPONENTS);
		ItemMenu.addItem(advancedControls, ItemMenu.Category.COMPONENTS);
		
		// From here on the calls mix fields and shadowing locals, and both refer to the same
		// voucher stacks.
		ItemMenu.addItem(boat, ItemMenu.Category.TOOLS);
		ItemMenu.addItem(speedBoat, ItemMenu.Category.TOOLS);
		ItemMenu.addItem(sport, ItemMenu.Category.TOOLS);
		ItemMenu.addItem(race, ItemMenu.Category.TOOLS);
		ItemMenu.addItem(heli, ItemMenu.Category.TOOLS);
		ItemMenu.addItem(plane, ItemMenu.Category.TOOLS);
		ItemMenu.addItem(tank, ItemMenu.Category.TOOLS);
		
		// Calling the tech setup last guarantees that every voucher field has been set before it
		// is read.
		enableDefaultTechs();
	}
	
	/**
	 * Registers five chained technologies whose unlock lists are recipe ids, built from the fixed
	 * component names and from the stripped display names of the stored vouchers and freshly built
	 * jerrycans.
	 */
	public static void enableDefaultTechs() {
		// Bukkit's getBoolean returns false when the key is missing, so no techs are added unless
		// the flag is set.
		if (MineMain.getPlugin().getConfig().getBoolean("MTVehicles Default Techs")) {
			// Names here must match the stripped recipe ids.
			ArrayList<String> basics = TUItems.basicLore("Rubber", "Vehicle Tire", "Vehicle Framing", "Vehicle Controls", ChatColor.stripColor(boat.getItemMeta().getDisplayName()));
			basics.add(ChatColor.stripColor(sport.getItemMeta().getDisplayName()));
			// The crude fuel stack is rebuilt only to read its name, which must equal the id set
			// for that recipe above or the unlock will not match.
			basics.add(ChatColor.stripColor(VehicleFuel.jerrycanItem(20, 20).getItemMeta().getDisplayName()));
			// Basic Vehicles has no prerequisite and costs ten of the first science pack type.
			TechTree.addTechnologyOLD("Basic Vehicles",TechTree.getScienceStacks(10, 0, 0, 0, 0, 0, 0), TechTree.createRequirementList(null, null, null),
					"Unlocks basic vehicle parts along with the Boat & Sport Vehicle recipes!",
					basics);
				
			ArrayList<String> advanced = TUItems.basicLore("Advanced Vehicle Controls", "Light Vehicle Framing", ChatColor.stripColor(speedBoat.getItemMeta().getDisplayName()),ChatColor.stripColor(race.getItemMeta().getDisplayName()));
			advanced.add(ChatColor.stripColor(VehicleFuel.jerrycanItem(100, 100).getItemMeta().getDisplayName()));
			// The prerequisite is referenced by name, so it must match the first technology's name
			// exactly.
			TechTree.addTechnologyOLD("Advanced Vehicles",TechTree.getScienceStacks(20, 20, 0, 0, 0, 0, 0), TechTree.createRequirementList("Basic Vehicles", null, null),
					"Unlocks advanced vehicle parts, also unlocks the Race Car & Speed Boat!", advanced);
			
			ArrayList<String> avi = TUItems.basicLore(ChatColor.stripColor(plane.getItemMeta().getDisplayName()));
			// The plane, apache and tank technologies each require only Advanced Vehicles, making
			// them parallel branches with rising science costs.
			TechTree.addTechnologyOLD("Plane Blueprints",TechTree.getScienceStacks(30, 30, 0, 30, 0, 0, 0), TechTree.createRequirementList("Advanced Vehicles", null, null),
					"Unlocks the plane vehicle!!", avi);
			
			ArrayList<String> apache = TUItems.basicLore(ChatColor.stripColor(heli.getItemMeta().getDisplayName()));
			TechTree.addTechnologyOLD("Apache Blueprints",TechTree.getScienceStacks(30, 30, 30, 30, 0, 0, 0), TechTree.createRequirementList("Advanced Vehicles", null, null),
					"Unlocks the apache vehicle!!", apache);
			
			ArrayList<String> tanks = TUItems.basicLore(ChatColor.stripColor(tank.getItemMeta().getDisplayName()));
			TechTree.addTechnologyOLD("Tank Blueprints",TechTree.getScienceStacks(50, 50, 50, 50, 0, 0, 0), TechTree.createRequirementList("Advanced Vehicles", null, null),
					"Unlocks the tank vehicle!!", tanks);
		}
	}
	

}
