/*
 * Declares drawing a custom background and requesting a resource reload.
 */
package me.callavex.stardoms_client.screens;

import net.minecraft.class_332;

public interface CustomBackgroundRenderer {

    void renderCustomBackground(class_332 context, int mouseX, int mouseY, float delta);

    void triggerResourceReload();

}
