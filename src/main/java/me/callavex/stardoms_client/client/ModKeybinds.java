/*
 * Registers the sort and fullbright key bindings and stores them in StardomsClientClient's static
 * fields. It also installs one end-of-tick handler that drains the queued presses of each binding.
 */
package me.callavex.stardoms_client.client;

import me.callavex.stardoms_client.StardomsClient;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class ModKeybinds {
    public static void InitKeybinds(){

        // Default keys are grave accent for sorting and F6 for fullbright, both under
        // "category.stardomsClient".
        StardomsClientClient.sortInventoryKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.stardomsClient.sortInventory",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_GRAVE_ACCENT,
                "category.stardomsClient"
        ));

        StardomsClientClient.fullbrightKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.stardomsClient.toggleFullbright",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_F6,
                "category.stardomsClient"
        ));

        // The tick handler reads the fields assigned above. They are set earlier in this same
        // call, so they are non-null before the first tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The while loop uses up every press queued since the last tick. A press made while
            // field_1724 is null is used up and dropped, not kept for later.
            while (StardomsClientClient.sortInventoryKeyBinding.method_1436()){
                if(client.field_1724 != null){
                    StardomsClient.onSortKeyPressed();
                }
            }

            // Each press flips fullBright, so two presses in one tick leave it unchanged.
            while (StardomsClientClient.fullbrightKeyBinding.method_1436()){
                if(StardomsClientConfig.fullBright){
                    StardomsClientConfig.fullBright = false;
                }
                else{
                    StardomsClientConfig.fullBright = true;
                }
            }
        });
    }
}
