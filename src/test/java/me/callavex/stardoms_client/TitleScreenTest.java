/*
 * Tests the title screen. The window title stays the custom one after method_24288 and follows
 * custom_window_title. The splash is the custom one only while use_custom_splash is on. The chosen
 * background is drawn once, after the panorama, over the whole screen, and the picker stores a
 * choice both in the config and in PanoramaManager before going back to the title screen.
 */
package me.callavex.stardoms_client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import me.callavex.stardoms_client.client.StardomsClientConfig;
import me.callavex.stardoms_client.screens.PanoramaManager;
import me.callavex.stardoms_client.screens.PanoramaOptionsScreen;

import net.minecraft.class_310;
import net.minecraft.class_442;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TitleScreenTest {

    /**
     * Resource path prefix of the picker's background textures, to which a file name is appended.
     */
    private static final String BACKGROUNDS = "stardoms_client:textures/gui/menu_background/";

    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    @Test
    void windowTitleIsTheCustomOne() {
        class_310 client = class_310.method_1551();
        assertEquals("Minecraft 1.21.1", client.method_22683().getTitle());
        // Calling method_24288 must leave the custom title unchanged.
        client.method_24288();
        assertEquals("Minecraft 1.21.1", client.method_22683().getTitle());
        Game.run("set custom_window_title My Title");
        assertEquals("My Title", client.method_22683().getTitle());
    }

    @Test
    void customSplashOnlyWhenEnabled() {
        assertTrue(Game.run("").contains("draw: splash 'Also try the game's own splashes!'"));
        assertTrue(Game.run("set custom_splash Hello there", "set use_custom_splash true").contains("draw: splash 'Hello there'"));
        // After turning it off, a newly opened title screen shows the game's default splash again.
        Game.run("set use_custom_splash false", "open title");
        assertTrue(Game.run("").contains("draw: splash 'Also try the game's own splashes!'"));
    }

    @Test
    void backgroundIsDrawnOverTheWholeScreenAfterThePanorama() {
        String frame = Game.run("open title");
        String background = "draw: texture " + StardomsClientConfig.background + " at 0,0 size 427x240\n";
        assertTrue(frame.indexOf("draw: panorama") < frame.indexOf(background), frame);
        // Equal first and last positions mean the background texture is drawn only once in the
        // frame.
        assertEquals(frame.indexOf(background), frame.lastIndexOf(background));
    }

    @Test
    void pickerSetsTheChosenBackground() {
        Game.run("open title", "click Background");
        class_310 client = class_310.method_1551();
        assertInstanceOf(PanoramaOptionsScreen.class, client.field_1755);
        // Buttons are compared by label, in the order they are held as children.
        assertEquals(List.of("Stars", "Snowy", "Dark Night", "Plains", "Custom", "Vanilla Panorama", "Back"),
                client.field_1755.children.stream().map(button -> button.label.getString()).toList());

        String frame = Game.run("click Snowy");
        // Picking a choice returns straight to a title screen.
        assertInstanceOf(class_442.class, client.field_1755);
        assertEquals(BACKGROUNDS + "snowy.png", StardomsClientConfig.background);
        assertEquals(BACKGROUNDS + "snowy.png", PanoramaManager.getInstance().getCustomBackground());
        assertTrue(frame.contains("draw: texture " + BACKGROUNDS + "snowy.png at"));

        // Back keeps the earlier choice: the frame still ends with the snowy texture, then the
        // Background button and the splash.
        frame = Game.run("click Background", "click Back");
        assertInstanceOf(class_442.class, client.field_1755);
        assertTrue(frame.endsWith("draw: texture " + BACKGROUNDS + "snowy.png at 0,0 size 427x240\n"
                + "draw: button 'Background' at 0,215 size 75x15\ndraw: splash 'Also try the game's own splashes!'\n"), frame);
    }
}
