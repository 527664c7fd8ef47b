/*
 * Tests the theme settings after one initial frame. `set` commands are saved to
 * stardoms_client.json, and on the config screen the enabled packs other than vanilla follow
 * darkMode, the color flags and the font flags. The pack screen must list no color pack.
 */
package me.callavex.stardoms_client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ThemeTest {

    @BeforeAll
    static void start() throws Exception {
        Game.start();
        Game.run("");
    }

    private static List<String> themePacks() {
        // Enabled pack ids in order with vanilla removed, so each assertion lists only the theme
        // packs.
        return class_310.method_1551().method_1520().method_29210().stream().filter(id -> !id.equals("vanilla")).toList();
    }

    @Test
    void settingsAreWrittenToTheFile() throws Exception {
        Game.run("set use_custom_splash true", "set previousBrightness 0.25", "set custom_splash Two words");
        String file = Game.read("stardoms_client.json");
        assertTrue(file.contains("\"use_custom_splash\": true"), file);
        assertTrue(file.contains("\"previousBrightness\": 0.25"), file);
        assertTrue(file.contains("\"custom_splash\": \"Two words\""), file);
    }

    @Test
    void configScreenSwitchesTheThemePacks() {
        Game.run("open config");
        assertTrue(Game.run("set darkMode true", "").contains("Reloading resources with packs [vanilla, minecraft:dark_mode_color]"));
        // Green alone changes nothing while useColors is off, so only the dark mode pack stays.
        Game.run("set colorGreen true", "", "");
        assertEquals(List.of("minecraft:dark_mode_color"), themePacks());
        Game.run("set useColors true", "set colorRed true", "", "");
        // With useColors on, the red color pack replaces the dark mode pack.
        assertEquals(List.of("minecraft:red_color"), themePacks());
        Game.run("set gothic true", "set tech true", "", "");
        // With gothic and tech both on, only the gothic font pack is enabled, after the color
        // pack.
        assertEquals(List.of("minecraft:red_color", "minecraft:gothic_font_color"), themePacks());

        // Opening a new title screen with no setting changed reloads nothing.
        assertFalse(Game.run("open title", "", "open title", "").contains("Reloading resources"));
        // a change made while a title screen is shown is applied there too
        assertTrue(Game.run("set gothic false", "").contains("Reloading resources"));
        // With gothic off, the tech font pack takes its place.
        assertEquals(List.of("minecraft:red_color", "minecraft:tech_font_color"), themePacks());
    }

    @Test
    void packScreenHidesColorPacks() {
        String screen = Game.run("open packs");
        assertTrue(screen.contains("Enabled packs: [vanilla") && screen.contains("programmer_art") && screen.contains("minecraft:base_pack"), screen);
        assertFalse(screen.contains("_color"), screen);
    }
}
