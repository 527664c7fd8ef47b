/*
 * Shows one button per entry in PANORAMAS, stacked and centred, plus a Back button. Choosing an
 * entry stores its identifier string in PanoramaManager and StardomsClientConfig.background, then
 * passes a new class_442 to the client's method_1507; TitleScreenMixin then draws that texture
 * from the config value.
 */
package me.callavex.stardoms_client.screens;

import me.callavex.stardoms_client.StardomsClient;
import me.callavex.stardoms_client.client.StardomsClientConfig;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

public class PanoramaOptionsScreen extends class_437 {
    /**
     * The switch in method_25426 labels buttons by index, so reordering this array requires
     * reordering the cases to match.
     */
    private static final class_2960[] PANORAMAS = {
            class_2960.method_60655(StardomsClient.MOD_ID, "textures/gui/menu_background/stars.png"),
            class_2960.method_60655(StardomsClient.MOD_ID, "textures/gui/menu_background/snowy.png"),
            class_2960.method_60655(StardomsClient.MOD_ID, "textures/gui/menu_background/dark_night.png"),
            class_2960.method_60655(StardomsClient.MOD_ID, "textures/gui/menu_background/village.png"),
            class_2960.method_60655(StardomsClient.MOD_ID, "textures/gui/menu_background/custom.png"),
            class_2960.method_60655(StardomsClient.MOD_ID, "textures/gui/menu_background/default_background.png")
    };

    public PanoramaOptionsScreen(class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        int buttonWidth = 100;
        int buttonHeight = 20;
        int spacing = 10;
        // Centres the column. With a width of 320 and a height of 240, startX is (320 - 100) / 2 =
        // 110 and startY is (240 - 30 * 6) / 2 = 30, giving buttons at y 30, 60, 90, 120, 150 and
        // 180.
        int startX = (this.field_22789 - buttonWidth) / 2;
        int startY = (this.field_22790 - (buttonHeight + spacing) * PANORAMAS.length) / 2;

        for (int i = 0; i < PANORAMAS.length; i++) {
            int y = startY + i * (buttonHeight + spacing);
            class_2960 panorama = PANORAMAS[i];
            String buttonText = "";
            // Any index without a case would keep the empty label.
            switch (i) {
                case 0:
                    buttonText = "Stars";
                    break;
                case 1:
                    buttonText = "Snowy";
                    break;
                case 2:
                    buttonText = "Dark Night";
                    break;
                case 3:
                    buttonText = "Plains";
                    break;
                case 4:
                    buttonText = "Custom";
                    break;
                case 5:
                    buttonText = "Vanilla Panorama";
            }
            // Each lambda captures its own panorama variable, so a click stores that entry's
            // identifier rather than the last one in the loop.
            this.method_37063(class_4185.method_46430(class_2561.method_43471(buttonText), button -> {
                        PanoramaManager.getInstance().setCustomBackground(String.valueOf(panorama));
                        StardomsClientConfig.background = panorama.toString();
                        this.field_22787.method_1507(new class_442());
                    })
                    .method_46434(startX, y, buttonWidth, buttonHeight)
                    .method_46431());
        }
        // Back opens a new class_442 without changing the background; it sits at x 0, y height
        // minus 25, at the same size as the panorama buttons.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Back"), button -> this.field_22787.method_1507(new class_442()))
                        .method_46434(0, this.field_22790 - 25, buttonWidth, buttonHeight)
                        .method_46431());
    }



}
