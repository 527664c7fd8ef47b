/*
 * Mod entry point that, at startup, registers the key bindings and their tick handler, then
 * registers twelve built-in resource packs from this mod's container, then sets up the
 * MidnightConfig settings and the separate JSON config manager. The sort key's tick handler
 * reaches InventorySorter through onSortKeyPressed.
 */
package me.callavex.stardoms_client;

import me.callavex.stardoms_client.client.ModKeybinds;
import me.callavex.stardoms_client.client.StardomsClientConfig;
import me.callavex.stardoms_client.client.StardomsClientConfigManager;
import me.callavex.stardoms_client.inventory.InventorySorter;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;

public class StardomsClient implements ModInitializer {

	/**
	 * This mod id is used to look up this mod's container for pack registration and is the config
	 * name passed to StardomsClientConfig.init. StardomsClientConfig also builds its default
	 * background path from it.
	 */
	public static String MOD_ID = "stardoms_client";

	public static boolean hasLoadedTitle = false;

	@Override
	public void onInitialize() {
		// Key bindings and their END_CLIENT_TICK handler come first, then the packs, then the
		// config. The config manager only registers lifecycle listeners here, so its file is read
		// later, once the client has started.
		ModKeybinds.InitKeybinds();
		registerResourcePacks();
		StardomsClientConfig.init(MOD_ID, StardomsClientConfig.class);
		StardomsClientConfigManager.init();
	}
	/**
	 * Called by the sort key's tick handler in ModKeybinds, and only when a player exists.
	 */
	public static void onSortKeyPressed() {
		InventorySorter.sortInventory();
	}

	public void registerResourcePacks() {

		// With NORMAL activation the packs show up for the player to switch on or off.
		ResourcePackActivationType activationType = ResourcePackActivationType.NORMAL;
		// orElseThrow throws NoSuchElementException if no mod with MOD_ID is loaded, which aborts
		// initialization.
		ModContainer modContainer = FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow();

		// color overrides
		class_2960 darkPackID = class_2960.method_60654("dark_mode_color");
		ResourceManagerHelper.registerBuiltinResourcePack(darkPackID, modContainer, activationType);

		class_2960 redPackID = class_2960.method_60654("red_color");
		ResourceManagerHelper.registerBuiltinResourcePack(redPackID, modContainer, activationType);

		class_2960 bluePackID = class_2960.method_60654("blue_color");
		ResourceManagerHelper.registerBuiltinResourcePack(bluePackID, modContainer, activationType);

		class_2960 yellowPackID = class_2960.method_60654("yellow_color");
		ResourceManagerHelper.registerBuiltinResourcePack(yellowPackID, modContainer, activationType);

		class_2960 greenPackID = class_2960.method_60654("green_color");
		ResourceManagerHelper.registerBuiltinResourcePack(greenPackID, modContainer, activationType);

		class_2960 purplePackID = class_2960.method_60654("purple_color");
		ResourceManagerHelper.registerBuiltinResourcePack(purplePackID, modContainer, activationType);

		class_2960 orangePackID = class_2960.method_60654("orange_color");
		ResourceManagerHelper.registerBuiltinResourcePack(orangePackID, modContainer, activationType);

		class_2960 basePackID = class_2960.method_60654("base_pack");
		ResourceManagerHelper.registerBuiltinResourcePack(basePackID, modContainer, activationType);

		// font packs
		class_2960 gothicPackID = class_2960.method_60654("gothic_font_color");
		ResourceManagerHelper.registerBuiltinResourcePack(gothicPackID, modContainer, activationType);

		class_2960 techPackID = class_2960.method_60654("tech_font_color");
		ResourceManagerHelper.registerBuiltinResourcePack(techPackID, modContainer, activationType);

		class_2960 retroPackID = class_2960.method_60654("retro_font_color");
		ResourceManagerHelper.registerBuiltinResourcePack(retroPackID, modContainer, activationType);

		class_2960 smoothPackID = class_2960.method_60654("smooth_font_color");
		ResourceManagerHelper.registerBuiltinResourcePack(smoothPackID, modContainer, activationType);

	}

}
