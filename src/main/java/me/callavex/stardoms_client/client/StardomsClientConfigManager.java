/*
 * Keeps a small JSON config holding one brightness value, separate from the MidnightConfig
 * settings. init ties loading to client start and saving to client stop, and getConfig loads on
 * demand if called earlier. Each path through loadConfig leaves config non-null, with defaults
 * used on any failure.
 */
package me.callavex.stardoms_client.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StardomsClientConfigManager {

    private static final Logger LOGGER = LogManager.getLogger(StardomsClientConfigManager.class);

    /**
     * The path is relative to the working directory. If the config folder is missing, writing
     * fails and the error is only logged.
     */
    private static final File CONFIG_FILE = new File("config/stardoms_client_hidden_config.json");
    private static StardomsConfig config;
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static void init() {
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> loadConfig());
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> saveConfig());
    }

    public static StardomsConfig getConfig() {
        // Loading on demand covers callers that run before CLIENT_STARTED fires.
        if (config == null) {
            loadConfig();
        }
        return config;
    }

    public static void loadConfig() {
        // When the file is missing, defaults are created and written at once, so the file exists
        // after the first run.
        if (!CONFIG_FILE.exists()) {
            config = new StardomsConfig();
            saveConfig();
            LOGGER.info("No config file found. Created default configuration.");
            return;
        }

        try (FileReader reader = new FileReader(CONFIG_FILE)) {
            config = GSON.fromJson(reader, StardomsConfig.class);
            // an empty file parses to null
            if (config == null) {
                config = new StardomsConfig();
            }
            LOGGER.info("Config loaded successfully.");
        } catch (IOException | JsonSyntaxException e) {
            LOGGER.error("Failed to load configuration, using defaults.", e);
            config = new StardomsConfig();
        }
    }

    public static void saveConfig() {
        // FileWriter replaces the whole file with the current object.
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(config, writer);
            LOGGER.info("Config saved successfully.");
        } catch (IOException e) {
            LOGGER.error("Failed to save configuration.", e);
        }
    }

    /**
     * Gson maps public fields by name. Renaming previousBrightness changes the JSON key, and older
     * files then load it as 0.0.
     */
    public static class StardomsConfig {
        public double previousBrightness;
    }
}
