/*
 * Starts with a saved stardoms_client.json and checks that its values are loaded into
 * StardomsClientConfig during start. It also checks that the first frame reloads resources with
 * the dark mode pack after vanilla.
 */
package me.callavex.stardoms_client;

import static org.junit.jupiter.api.Assertions.*;

import me.callavex.stardoms_client.client.StardomsClientConfig;

import org.junit.jupiter.api.Test;

class ThemeStartTest {

    @Test
    void savedSettingsAreReadAndTheThemeAppliedAtTheFirstTitleScreen() throws Exception {
        Game.start("stardoms_client.json", "{\"darkMode\": true, \"previousBrightness\": 0.25, \"custom_splash\": \"Saved\"}");
        assertTrue(StardomsClientConfig.darkMode);
        assertEquals(0.25, StardomsClientConfig.previousBrightness);
        assertEquals("Saved", StardomsClientConfig.custom_splash);
        assertTrue(Game.run("").contains("Reloading resources with packs [vanilla, minecraft:dark_mode_color]"));
    }
}
