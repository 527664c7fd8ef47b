/*
 * Declares the mod's user settings for MidnightConfig, which builds the settings screen and saved
 * values from the annotated static fields. The four constants are category names that group the
 * fields. Other code reads and writes these fields directly, for example the F6 handler in
 * ModKeybinds flipping fullBright. Field initializers are the defaults until a saved value exists.
 */
package me.callavex.stardoms_client.client;

import eu.midnightdust.lib.config.MidnightConfig;

import me.callavex.stardoms_client.StardomsClient;

public class StardomsClientConfig extends MidnightConfig {

    /**
     * Each string is itself the category id, so changing one regroups every field that uses it.
     * HUD is uppercase, unlike the others.
     */
    public static final String STYLES = "styles";
    public static final String GENERAL = "general";
    public static final String HUD = "HUD";
    public static final String CHEATS = "cheats";

    /**
     * Comment fields hold no setting. They are text rows placed in declaration order among the
     * entries, so moving a field moves its row.
     */
    @Comment(category = STYLES) public static Comment darkModeComment;
    @Entry(category = STYLES) public static boolean darkMode = false;


    /**
     * empty and empty1 are comment rows like the others, declared between groups.
     */
    @Comment(category = STYLES) public static Comment empty;
    @Comment(category = STYLES) public static Comment colorsComment;
    /**
     * useColors and the six color flags are separate booleans; nothing here stops several from
     * being true at once.
     */
    @Entry(category = STYLES) public static boolean useColors = false;
    @Entry(category = STYLES) public static boolean colorBlue = false;
    @Entry(category = STYLES) public static boolean colorRed = false;
    @Entry(category = STYLES) public static boolean colorGreen = false;
    @Entry(category = STYLES) public static boolean colorOrange = false;
    @Entry(category = STYLES) public static boolean colorPurple = false;
    @Entry(category = STYLES) public static boolean colorYellow = false;

    @Comment(category = STYLES) public static Comment empty1;
    @Comment(category = STYLES) public static Comment fontsComment;
    @Entry(category = STYLES) public static boolean smooth = false;
    @Entry(category = STYLES) public static boolean gothic = false;
    @Entry(category = STYLES) public static boolean tech = false;
    @Entry(category = STYLES) public static boolean retro = false;

    /**
     * The default is "stardoms_client:textures/gui/menu_background/default_background.png", built
     * from MOD_ID when this class is initialized.
     */
    @Entry(category = GENERAL) public static String background = StardomsClient.MOD_ID + ":textures/gui/menu_background/default_background.png";
    @Entry(category = GENERAL) public static boolean enableGpuInfo = true;
    @Entry(category = GENERAL) public static boolean cleanDebugMenu = true;
    @Entry(category = GENERAL) public static String custom_window_title = "Minecraft 1.21.1";
    @Entry(category = GENERAL) public static boolean use_custom_splash = false;
    @Entry(category = GENERAL) public static String custom_splash = "This is a custom splash!";

    @Comment(category = HUD) public static Comment coordsComment;
    @Entry(category = HUD) public static boolean showCoordinates = false;
    @Entry(category = HUD) public static boolean showCoordinatesHotbar = false;
    @Entry(category = HUD) public static boolean showCoordinatesTopLeft = false;
    @Entry(category = HUD) public static boolean showCoordinatesTopMiddle = false;
    @Entry(category = HUD) public static boolean showCoordinatesTopRight = false;

    @Comment(category = HUD) public static Comment vanillaHudComment;
    @Entry(category = HUD) public static boolean hideCrosshair = false;
    @Entry(category = HUD) public static boolean hideHearts = false;
    @Entry(category = HUD) public static boolean hideArmor = false;
    @Entry(category = HUD) public static boolean hideHunger = false;
    @Entry(category = HUD) public static boolean hideHotbar = false;
    @Entry(category = HUD) public static boolean hideHotbarItems = false;
    @Entry(category = HUD) public static boolean hideXpBar = false;
    @Entry(category = HUD) public static boolean hideXpLevel = false;

    /**
     * Has the same name as StardomsClientConfigManager.StardomsConfig.previousBrightness but is a
     * separate value, with a default of 0.5 rather than 0.0.
     */
    @Entry(category = HUD) public static double previousBrightness = 0.5;

    /**
     * Also toggled from code by the F6 key handler, not only from the settings screen.
     */
    @Entry(category = CHEATS) public static boolean fullBright = false;

}
