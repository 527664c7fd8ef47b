/*
 * Extends the screen targeted by the mixin so that it shows a button leading to the panorama
 * picker, draws the configured background texture, sets the window title and an optional splash,
 * and applies the mod's colour, dark mode and font packs. Every render calls setFirstRender, which
 * runs checkConfigAndRender. On the first frame that method forces one pack reload per game
 * session through the static StardomsClient.hasLoadedTitle. On later frames it compares the config
 * against the previous* snapshot fields. A detected change sets resourcesNeedReloading and calls
 * triggerResourceReloadIfNeeded, which queues the pack switching on the client and uses
 * reloadingInProgress to avoid queuing it twice.
 */
package me.callavex.stardoms_client.mixin;

import eu.midnightdust.core.screen.MidnightConfigOverviewScreen;

import me.callavex.stardoms_client.StardomsClient;
import me.callavex.stardoms_client.client.DarkMode;
import me.callavex.stardoms_client.client.StardomsClientConfig;
import me.callavex.stardoms_client.client.WindowTitleChanger;
import me.callavex.stardoms_client.screens.PanoramaOptionsScreen;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3288;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_8519;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class TitleScreenMixin extends class_437 {

    /**
     * Shadowed splash field of the target; setTitle replaces it with the configured text.
     */
    @Shadow
    private @Nullable class_8519 field_2586;

    /**
     * Set by checkConfigAndRender and cleared at the start of the queued task, so one request
     * leads to at most one pack pass.
     */
    private boolean resourcesNeedReloading = false;

    private boolean packsChanged = false;

    /**
     * Snapshots of the pack-related config flags, taken when this screen instance is built, so
     * only changes made after that are detected; checkConfigAndRender refreshes them after each
     * detected change.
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

    /**
     * True from the moment the task is queued until its finally block, so calls in between return
     * without queuing a second task.
     */
    private boolean reloadingInProgress = false;

    private boolean titleScreenLoaded = false;

    /**
     * Set per instance, so each new screen object starts at true, but the static hasLoadedTitle
     * limits the forced reload to once per session.
     */
    private boolean firstRender = true;

    /**
     * Needed only because the class extends class_437, whose constructor takes a title.
     */
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Runs after the target's init, so the title is reapplied and the button added on every init.
     * The button sits at x 0, y height minus 25, sized 75 by 15; with a height of 240 it lands at
     * y 215. Its callback passes a new PanoramaOptionsScreen to the client's method_1507.
     */
    @Inject(method = "init", at = @At("RETURN"))
    private void addModButtons(CallbackInfo info) {

        WindowTitleChanger.setWindowTitle(StardomsClientConfig.custom_window_title);

        this.method_37063(class_4185.method_46430(class_2561.method_43471("button." + StardomsClient.MOD_ID + ".panorama_button"), button -> {
                    this.field_22787.method_1507(new PanoramaOptionsScreen(class_2561.method_43471("screen." + StardomsClient.MOD_ID + ".panorama_screen_title")));
                })
                        .method_46434(0, this.field_22790 - 25, 75, 15)
                        .method_46431());
    }

    private void triggerResourceReloadIfNeeded() {
        class_310 client = class_310.method_1551();

        // Nothing happens unless a reload was requested and no earlier task is still pending.
        if (!resourcesNeedReloading || reloadingInProgress) {
            return;
        }
        reloadingInProgress = true;
        // Queued with client.execute, so the task reads the config flags when it runs, not when it
        // is queued.
        client.execute(() -> {
            try {
                resourcesNeedReloading = false;

                // Dark mode pack is only active when no color pack is used
                if (StardomsClientConfig.darkMode && !StardomsClientConfig.useColors) {
                    DarkMode.EnablePack(client.method_1520().method_14449("minecraft:dark_mode_color"));
                }
                else {
                    DarkMode.DisablePack(client.method_1520().method_14449("minecraft:dark_mode_color"));
                }

                // Extract all color packs into an array
                class_3288[] colorPacks = {
                        client.method_1520().method_14449("minecraft:blue_color"),
                        client.method_1520().method_14449("minecraft:red_color"),
                        client.method_1520().method_14449("minecraft:yellow_color"),
                        client.method_1520().method_14449("minecraft:green_color"),
                        client.method_1520().method_14449("minecraft:orange_color"),
                        client.method_1520().method_14449("minecraft:purple_color")
                };

                // Order is gothic, retro, smooth, tech, and configFonts below must keep the same
                // order. The colour array above is likewise ordered blue, red, yellow, green,
                // orange, purple, which differs from the field order.
                class_3288[] fontPacks = {
                        client.method_1520().method_14449("minecraft:gothic_font_color"),
                        client.method_1520().method_14449("minecraft:retro_font_color"),
                        client.method_1520().method_14449("minecraft:smooth_font_color"),
                        client.method_1520().method_14449("minecraft:tech_font_color")
                };

                // Config flags in the same order as the packs above
                boolean[] configColors = {
                        StardomsClientConfig.colorBlue,
                        StardomsClientConfig.colorRed,
                        StardomsClientConfig.colorYellow,
                        StardomsClientConfig.colorGreen,
                        StardomsClientConfig.colorOrange,
                        StardomsClientConfig.colorPurple
                };

                boolean[] configFonts = {
                        StardomsClientConfig.gothic,
                        StardomsClientConfig.retro,
                        StardomsClientConfig.smooth,
                        StardomsClientConfig.tech
                };

                // Find the first active color and font
                int activeColor = -1;
                // Only the first true flag wins. With colorRed and colorGreen both set,
                // activeColor becomes 1, so red is enabled and green disabled. With no flag set it
                // stays -1 and matches no index.
                for (int i = 0; i < configColors.length; i++) {
                    if (configColors[i]) {
                        activeColor = i;
                        break;
                    }
                }
                // Same first-match rule; a value of -1 leaves every font pack disabled.
                int activeFont = -1;
                for (int i = 0; i < configFonts.length; i++) {
                    if (configFonts[i]) {
                        activeFont = i;
                        break;
                    }
                }

                // Enable/disable all color packs based on config
                for (int i = 0; i < colorPacks.length; i++) {
                    // Colour packs turn on only when useColors is set; otherwise all six are
                    // disabled, mirroring dark mode, which needs useColors off.
                    if (i == activeColor && StardomsClientConfig.useColors) {
                        DarkMode.EnablePack(colorPacks[i]);
                    }
                    else {
                        DarkMode.DisablePack(colorPacks[i]);
                    }
                }

                // Same but with fonts
                for (int i = 0; i < fontPacks.length; i++) {
                    // Fonts do not depend on useColors, so a font pack can be active alongside
                    // dark mode or a colour pack.
                    if (i == activeFont) {
                        DarkMode.EnablePack(fontPacks[i]);
                    } else {
                        DarkMode.DisablePack(fontPacks[i]);
                    }
                }


                // Reload resources
                if (client.field_1755 instanceof MidnightConfigOverviewScreen || client.field_1755 instanceof class_442) {
                    // This runs only when the current screen is MidnightConfigOverviewScreen or
                    // class_442. On any other screen the packs are still switched, but no reload
                    // is started here.
                    client.method_1521();
                }
                System.out.println("Resource reload triggered");
            }
            finally {
                // Cleared in finally, so an exception during pack switching still allows later
                // requests.
                reloadingInProgress = false;
            }
        });

    }

    /**
     * Draws the texture named by StardomsClientConfig.background over the whole current screen,
     * before the target's own background code. That code still runs, because ci is never
     * cancelled. Passing the screen width and height as both the region size and the texture size
     * maps the full texture once, stretched to fit.
     */
    @Inject(method = "renderBackground", at = @At("HEAD"), cancellable = true)
    private void renderCustomBackground(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        String customBackground = StardomsClientConfig.background;
        class_310 client = class_310.method_1551();

        if (client != null && client.field_1755 != null) {
            // The config string is parsed into an identifier on every frame.
            class_2960 backgroundIdentifier = class_2960.method_60654(customBackground);
            context.method_25290(class_1921::method_23580, backgroundIdentifier, 0, 0, 0, 0, client.field_1755.field_22789, client.field_1755.field_22790, client.field_1755.field_22789, client.field_1755.field_22790);
        }
    }

    /**
     * Runs at the head of every render and reapplies the window title. When use_custom_splash is
     * set, it also builds a new class_8519 from custom_splash each frame, so edits to the text
     * show without reopening the screen.
     */
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void setTitle(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        WindowTitleChanger.setWindowTitle(StardomsClientConfig.custom_window_title);
        if (StardomsClientConfig.use_custom_splash) {
            this.field_2586 = new class_8519(StardomsClientConfig.custom_splash);
        }
    }

    // When the config is changed, set resourcesNeedReloading to true; on the first render,
    // trigger the initial reload once per game session.
    private void checkConfigAndRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Reached through setFirstRender on every render; firstRender is true only on the first.
        class_310 client = class_310.method_1551();
        if (!firstRender) {
            // Compares all twelve tracked flags; any single difference counts as a change.
            boolean configChanged = StardomsClientConfig.darkMode != previousDarkMode
                    || StardomsClientConfig.retro != previousRetro
                    || StardomsClientConfig.gothic != previousGothic
                    || StardomsClientConfig.smooth != previousSmooth
                    || StardomsClientConfig.tech != previousTech
                    || StardomsClientConfig.useColors != previousUseColors
                    || StardomsClientConfig.colorBlue != previousColorBlue
                    || StardomsClientConfig.colorRed != previousColorRed
                    || StardomsClientConfig.colorOrange != previousColorOrange
                    || StardomsClientConfig.colorGreen != previousColorGreen
                    || StardomsClientConfig.colorPurple != previousColorPurple
                    || StardomsClientConfig.colorYellow != previousColorYellow;
            if (configChanged) {
                resourcesNeedReloading = true;
                packsChanged = false;

                // Update all previous... variables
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
                // Called after the snapshots are refreshed, so the next frame sees no difference
                // and does not request another reload.
                triggerResourceReloadIfNeeded();
            }
        } // Apply the configured packs the first time the title screen is shown.
        else {
            System.out.println("Current Screen: " + client.field_1755);
            // hasLoadedTitle is static, so later screen instances skip this forced reload and rely
            // on the comparison instead.
            if (!StardomsClient.hasLoadedTitle) {
                resourcesNeedReloading = true;
                triggerResourceReloadIfNeeded();
                StardomsClient.hasLoadedTitle = true;
            }
        }
    }

    // Runs checkConfigAndRender on every render; only the first one counts as the first render.
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void setFirstRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        checkConfigAndRender(context, mouseX, mouseY, delta, ci);
        // Cleared after the call, so the initial reload branch runs once per instance.
        firstRender = false;

    }

}
