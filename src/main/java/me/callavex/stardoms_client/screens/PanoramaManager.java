/*
 * Holds one eagerly created shared instance, whose background string is copied from
 * StardomsClientConfig.background when the class loads. setCustomBackground updates only this
 * copy, not the config.
 */
package me.callavex.stardoms_client.screens;

import me.callavex.stardoms_client.client.StardomsClientConfig;

public class PanoramaManager {

    private static final PanoramaManager INSTANCE = new PanoramaManager();

    private String customBackground;

    private PanoramaManager(){
        customBackground = StardomsClientConfig.background;
    }

    public static PanoramaManager getInstance() {
        return INSTANCE;
    }

    public String getCustomBackground() {
        return customBackground;
    }

    public void setCustomBackground(String customBackground) {
        this.customBackground = customBackground;
    }

}
