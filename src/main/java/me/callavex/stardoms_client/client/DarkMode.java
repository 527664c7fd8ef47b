/*
 * Static helpers that switch a given resource pack on or off through the client's pack manager and
 * then ask the current screen to reload, plus a full resource reload.
 */
package me.callavex.stardoms_client.client;

import me.callavex.stardoms_client.screens.CustomBackgroundRenderer;

import net.minecraft.class_310;
import net.minecraft.class_3288;
import net.minecraft.class_442;

public class DarkMode {

    /**
     * A null pack is ignored. Otherwise the pack's method_14463 value is passed to the manager,
     * and the screen reload follows.
     */
    public static void EnablePack(class_3288 pack) {
        if (pack != null) {
            class_310.method_1551().method_1520().method_49427(pack.method_14463());
            triggerScreenReload();
        }
    }

    public static void DisablePack(class_3288 pack) {
        if (pack != null) {
            class_310.method_1551().method_1520().method_49428(pack.method_14463());
            triggerScreenReload();
        }
    }

    /**
     * Acts only when the current screen (field_1755) is a CustomBackgroundRenderer or a class_442.
     * Any other screen, or no screen, is left alone.
     */
    private static void triggerScreenReload() {
        if ((class_310.method_1551().field_1755 instanceof CustomBackgroundRenderer) || (class_310.method_1551().field_1755 instanceof class_442)) {
            ((CustomBackgroundRenderer) class_310.method_1551().field_1755).triggerResourceReload();
        }
    }

    /**
     * Full client reload through method_1521, separate from the screen-only reload above.
     */
    public static void ReloadResources(){
        class_310.method_1551().method_1521();
    }
}
