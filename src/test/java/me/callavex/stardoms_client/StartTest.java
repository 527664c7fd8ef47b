/*
 * Starts the game with an empty config folder and checks what is in place by the first screen. The
 * current screen is both the title screen class and a CustomBackgroundRenderer, and the options
 * object implements the mixin accessor. Both key bindings are set, the pack manager holds fourteen
 * profiles, and both config files exist.
 */
package me.callavex.stardoms_client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import me.callavex.stardoms_client.client.StardomsClientClient;
import me.callavex.stardoms_client.mixin.GameOptionsAccessor;
import me.callavex.stardoms_client.screens.CustomBackgroundRenderer;

import net.minecraft.class_310;
import net.minecraft.class_442;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startAppliesTheModAndShowsTheTitleScreen() throws Exception {
        Game.start();
        class_310 client = class_310.method_1551();

        assertInstanceOf(class_442.class, client.field_1755);
        assertInstanceOf(CustomBackgroundRenderer.class, client.field_1755);
        assertInstanceOf(GameOptionsAccessor.class, client.field_1690);
        assertNotNull(StardomsClientClient.sortInventoryKeyBinding);
        assertNotNull(StardomsClientClient.fullbrightKeyBinding);
        assertEquals(2 + 12, client.method_1520().method_14441().size());
        assertTrue(Game.read("stardoms_client.json").contains("\"darkMode\": false"));
        assertTrue(Files.exists(Game.CONFIG.resolve("stardoms_client_hidden_config.json")));
    }
}
