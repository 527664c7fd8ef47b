/*
 * Checks how the hidden config file is handled. A truncated JSON file at start and an empty file
 * on reload both leave previousBrightness at 0.0, while a valid file is read. A value set in
 * memory is written to the file when the game quits.
 */
package me.callavex.stardoms_client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import me.callavex.stardoms_client.client.StardomsClientConfigManager;

import org.junit.jupiter.api.Test;

class HiddenConfigTest {

    private static final String FILE = "stardoms_client_hidden_config.json";

    @Test
    void hiddenConfigIsReadKeptOnBadFilesAndSavedAtQuit() throws Exception {
        Game.start(FILE, "{\"previousBrightness\": 0.7");
        assertEquals(0.0, StardomsClientConfigManager.getConfig().previousBrightness);
        // The game's gamma stays 0.5, since the unreadable file's 0.7 is never applied.
        assertTrue(Game.run("status").contains("Gamma: 0.5"));

        Files.writeString(Game.CONFIG.resolve(FILE), "");
        StardomsClientConfigManager.loadConfig();
        assertEquals(0.0, StardomsClientConfigManager.getConfig().previousBrightness);

        Files.writeString(Game.CONFIG.resolve(FILE), "{\"previousBrightness\": 0.7}");
        StardomsClientConfigManager.loadConfig();
        assertEquals(0.7, StardomsClientConfigManager.getConfig().previousBrightness);

        StardomsClientConfigManager.getConfig().previousBrightness = 0.3;
        Game.run("quit");
        assertTrue(Game.read(FILE).contains("\"previousBrightness\": 0.3"));
    }
}
