/*
 * Watches the theme settings in StardomsClientConfig from the render of every class_437 and
 * switches resource packs to match when one of them changes. Each screen instance keeps its own
 * snapshot of twelve flags. checkConfigAndRender compares the config against this snapshot at the
 * start of each render, refreshes the snapshot, and calls triggerResourceReloadIfNeeded. That
 * method posts a task to the client thread. The task enables either the dark mode pack or at most
 * one color pack, plus at most one font pack, and disables the rest. It then calls method_1521
 * only on certain screens.
 */
package me.callavex.stardoms_client.mixin;

import eu.midnightdust.core.screen.MidnightConfigOverviewScreen;

import me.callavex.stardoms_client.StardomsClient;
import me.callavex.stardoms_client.client.DarkMode;
import me.callavex.stardoms_client.client.StardomsClientConfig;
import me.callavex.stardoms_client.screens.CustomBackgroundRenderer;

import net.minecraft.class_310;
import net.minecraft.class_3288;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public abstract class ScreenMixin implements CustomBackgroundRenderer {

    /**
     * Set when a change is detected and cleared by the posted task. triggerResourceReloadIfNeeded
     * schedules nothing unless it is true.
     */
    private boolean resourcesNeedReloading = false;
    private boolean packsChanged = false;
    /**
     * The snapshot fields belong to each screen object and take the config values current when
     * that object is built. A change made before a screen is created is therefore not a change to
     * that screen.
     */
    private boolean previousDarkMode = StardomsClientConfig.darkMode;
    private boolean previousRetro = StardomsClientConfig.retro;
    private boolean previousGothic = StardomsClientConfig.gothic;
    private boolean previousSmooth = StardomsClientConfig.smooth;
    private boolean previousTech = StardomsClientConfig.tech;
    private boolean previousUseColors = StardomsClientConfig.useColors;
    private boolean previousColorBlue = StardomsClientConfig.colorBlue;
    private boolean previousColorRed = StardomsClientConfig.colorRed;
    private boolean previousColorOrange = StardomsClientConfig.colorOrange;
    private boolean previousColorGreen = StardomsClientConfig.colorGreen;
    private boolean previousColorPurple = StardomsClientConfig.colorPurple;
    private boolean previousColorYellow = StardomsClientConfig.colorYellow;
    private boolean titleScreenLoaded = false;
    /**
     * Set before the task is posted and cleared in its finally block, so this screen has at most
     * one pending task at a time.
     */
    private boolean reloadingInProgress = false;
    private boolean firstRender = false; // Track if this is the first render

    @Override
    public void triggerResourceReload() {
        packsChanged = true;
    }

    /**
     * Injected at HEAD of render, so it runs every frame before the screen draws; it never cancels
     * the render.
     */
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void checkConfigAndRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Skip check on first render
        if (!firstRender) {
            // Check if any relevant config values have changed
            boolean configChanged =
                    StardomsClientConfig.darkMode != previousDarkMode ||
                            StardomsClientConfig.retro != previousRetro ||
                            StardomsClientConfig.gothic != previousGothic ||
                            StardomsClientConfig.smooth != previousSmooth ||
                            StardomsClientConfig.tech != previousTech ||
                            StardomsClientConfig.useColors != previousUseColors ||
                            StardomsClientConfig.colorBlue != previousColorBlue ||
                            StardomsClientConfig.colorRed != previousColorRed ||
                            StardomsClientConfig.colorOrange != previousColorOrange ||
                            StardomsClientConfig.colorGreen != previousColorGreen ||
                            StardomsClientConfig.colorPurple != previousColorPurple ||
                            StardomsClientConfig.colorYellow != previousColorYellow;

            // Any one of the twelve flags differing is enough. The whole snapshot is then
            // refreshed, so the same change is acted on only once by this screen.
            if (configChanged) {
                resourcesNeedReloading = true; // Trigger resource reload logic
                packsChanged = false;

                // Update previous values
                previousDarkMode = StardomsClientConfig.darkMode;
                previousRetro = StardomsClientConfig.retro;
                previousGothic = StardomsClientConfig.gothic;
                previousSmooth = StardomsClientConfig.smooth;
                previousTech = StardomsClientConfig.tech;
                previousUseColors = StardomsClientConfig.useColors;
                previousColorBlue = StardomsClientConfig.colorBlue;
                previousColorRed = StardomsClientConfig.colorRed;
                previousColorOrange = StardomsClientConfig.colorOrange;
                previousColorGreen = StardomsClientConfig.colorGreen;
                previousColorPurple = StardomsClientConfig.colorPurple;
                previousColorYellow = StardomsClientConfig.colorYellow;

                // Trigger resource reload, except on the title screen once it has been loaded
                if (class_310.method_1551().field_1755 instanceof class_442 && !StardomsClient.hasLoadedTitle) {
                    // Reached on a class_442 screen while StardomsClient.hasLoadedTitle is false.
                    // With the branch below, the only case that skips the call is class_442 with
                    // hasLoadedTitle true, which leaves resourcesNeedReloading set.
                    triggerResourceReloadIfNeeded();
                } else if (!(class_310.method_1551().field_1755 instanceof class_442)) {
                    triggerResourceReloadIfNeeded();
                }
            }

        } else {
            // Mark as no longer first render
            firstRender = false;
        }
    }

    /**
     * Does nothing unless a change is pending and no task from this screen is queued. The pack
     * work itself happens in the task handed to execute.
     */
    private void triggerResourceReloadIfNeeded() {
        class_310 client = class_310.method_1551();

        if (resourcesNeedReloading && !reloadingInProgress) { // Prevent duplicate reloads
            reloadingInProgress = true;

            // Ensure we're on the main client thread
            client.execute(() -> {
                try {
                    // The pack choices below read the config when the task runs, not when the
                    // change was detected.
                    resourcesNeedReloading = false; // Reset flag

                    // Enable/disable packs based on current settings
                    if (StardomsClientConfig.darkMode && !StardomsClientConfig.useColors) {
                        // The dark mode pack is enabled only with darkMode set and useColors
                        // clear, so it and a color pack are never enabled together.
                        DarkMode.EnablePack(client.method_1520().method_14449("minecraft:dark_mode_color"));
                    } else {
                        DarkMode.DisablePack(client.method_1520().method_14449("minecraft:dark_mode_color"));
                    }

                    // Handle color packs
                    class_3288[] colorPacks = {
                            client.method_1520().method_14449("minecraft:blue_color"),
                            client.method_1520().method_14449("minecraft:red_color"),
                            client.method_1520().method_14449("minecraft:yellow_color"),
                            client.method_1520().method_14449("minecraft:green_color"),
                            client.method_1520().method_14449("minecraft:orange_color"),
                            client.method_1520().method_14449("minecraft:purple_color")
                    };

                    // Handle font packs
                    class_3288[] fontPacks = {
                            client.method_1520().method_14449("minecraft:gothic_font_color"),
                            client.method_1520().method_14449("minecraft:retro_font_color"),
                            client.method_1520().method_14449("minecraft:smooth_font_color"),
                            client.method_1520().method_14449("minecraft:tech_font_color")
                    };

                    // Get the config values, in the same order as the packs above
                    boolean[] configColors = {
                            StardomsClientConfig.colorBlue,
                            StardomsClientConfig.colorRed,
                            StardomsClientConfig.colorYellow,
                            StardomsClientConfig.colorGreen,
                            StardomsClientConfig.colorOrange,
                            StardomsClientConfig.colorPurple
                    };

                    // The fonts follow fontPacks order (gothic, retro, smooth, tech). Index i must
                    // name the same pack in both arrays, or the wrong pack is enabled.
                    boolean[] configFonts = {
                            StardomsClientConfig.gothic,
                            StardomsClientConfig.retro,
                            StardomsClientConfig.smooth,
                            StardomsClientConfig.tech
                    };

                    // Find the index of the enabled color/font
                    int activeColor = -1;
                    // The first true flag wins. With colorRed and colorGreen both set, activeColor
                    // is 1 and only red is enabled. With none set it stays -1, which matches no
                    // index, so all six are disabled.
                    for (int i = 0; i < configColors.length; i++) {
                        if (configColors[i]) {
                            activeColor = i;
                            break;
                        }
                    }

                    // Font selection ignores darkMode and useColors. With no font flag set, all
                    // four font packs are disabled.
                    int activeFont = -1;
                    for (int i = 0; i < configFonts.length; i++) {
                        if (configFonts[i]) {
                            activeFont = i;
                            break;
                        }
                    }

                    // Enable/disable color packs
                    for (int i = 0; i < colorPacks.length; i++) {
                        // A color pack also needs useColors. With colorBlue set but useColors
                        // clear, blue is disabled like the others.
                        if (i == activeColor && StardomsClientConfig.useColors) {
                            DarkMode.EnablePack(colorPacks[i]);
                        } else {
                            DarkMode.DisablePack(colorPacks[i]);
                        }
                    }

                    // Enable/disable font packs
                    for (int i = 0; i < fontPacks.length; i++) {
                        if (i == activeFont) {
                            DarkMode.EnablePack(fontPacks[i]);
                        } else {
                            DarkMode.DisablePack(fontPacks[i]);
                        }
                    }

                    // Trigger resource reload
                    if (client.field_1755 instanceof MidnightConfigOverviewScreen ||
                            client.field_1755 instanceof class_442) {
                        // method_1521 is called only on a MidnightConfigOverviewScreen or
                        // class_442 screen. On other screens the packs are switched without this
                        // call.
                        client.method_1521();
                    }

                    // Printed even when the call above was skipped.
                    System.out.println("Resource reload triggered");
                } finally {
                    // Allow the next reload request
                    reloadingInProgress = false;
                }
            });
        }
    }
}
