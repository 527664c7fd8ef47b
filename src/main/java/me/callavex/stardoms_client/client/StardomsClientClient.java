/*
 * Client initializer that does nothing itself. It only holds the two key binding fields that
 * ModKeybinds fills and its tick handler reads.
 */
package me.callavex.stardoms_client.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_304;

public class StardomsClientClient implements ClientModInitializer {

    /**
     * Null until ModKeybinds.InitKeybinds runs.
     */
    public static class_304 sortInventoryKeyBinding;
    public static class_304 fullbrightKeyBinding;
    @Override
	public void onInitializeClient() {
    }
}
