/*
 * Sets the game window title to a given string through the client instance.
 */
package me.callavex.stardoms_client.client;

import net.minecraft.class_310;

public class WindowTitleChanger {

    public static void setWindowTitle(String title) {
        class_310 client = class_310.method_1551();
        // When no client exists yet, the call does nothing.
        if (client != null) {
            client.method_22683().method_24286(title);
        }
    }

}
