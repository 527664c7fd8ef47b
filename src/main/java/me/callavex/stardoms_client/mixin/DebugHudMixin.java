/*
 * Replaces the lists returned by getRightText and getLeftText of class_340 with shorter custom
 * lists. Each handler is gated by its own static flag in StardomsClientConfig: enableGpuInfo for
 * the right list and cleanDebugMenu for the left one. When a flag is off, the original list is
 * left as it was. Both handlers run at RETURN and install a new list through setReturnValue, so
 * the original entries are dropped rather than added to. getServerPing supplies the ping line, and
 * the shadowed method_40205 turns the biome holder into its label.
 */
package me.callavex.stardoms_client.mixin;

import java.util.ArrayList;
import java.util.List;

import me.callavex.stardoms_client.client.StardomsClientConfig;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_340;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_6880;
import net.minecraft.class_746;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_340.class)
public abstract class DebugHudMixin {
    /**
     * Shadowed class_310 instance from the target class. It supplies the GPU usage value and, in
     * modifyLeftText, the world the biome is read from.
     */
    @Shadow @Final private class_310 field_2079;

    @Shadow
    protected static String method_40205(class_6880<class_1959> biome) {return null;}

    @Inject(method = "getRightText", at = @At("RETURN"), cancellable = true)
    private void modifyRightText(CallbackInfoReturnable<List<String>> cir) {
        if (!StardomsClientConfig.enableGpuInfo) return;

        var custom = new ArrayList<String>();

        String vendor = GL11.glGetString(GL11.GL_VENDOR);
        custom.add("GPU Vendor: " + vendor);
        // method_41734 is formatted to one decimal in the default locale, so 37.25 prints as 37.3.
        custom.add("GPU Usage: " + String.format("%.1f", field_2079.method_41734()) + "%");

        // Memory usage formatting
        custom.add("Memory: "
                + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576L
                + " MB / "
                + Runtime.getRuntime().totalMemory() / 1048576L + " MB");

        // Add OS/system info
        custom.add("CPU: " + System.getProperty("os.arch"));

        // In the memory line, used heap is total minus free, and both figures are divided by
        // 1048576 with integer division. For example, 805306368 used of 1073741824 total reads
        // "768 MB / 1024 MB".
        cir.setReturnValue(custom);
    }

    @Inject(method = "getLeftText", at = @At("RETURN"), cancellable = true)
    private void modifyLeftText(CallbackInfoReturnable<List<String>> cir) {
        if (!StardomsClientConfig.cleanDebugMenu) return;

        // Getting the variables
        List<String> custom = new ArrayList<>();
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724; // Get the local player
        class_638 world = client.field_1687; // Get the world
        // Without a player or world nothing is added, yet the original list is still replaced,
        // here by an empty one.
        if (player != null && world != null) {
            // FPS
            custom.add("FPS: " + client.method_47599());

            // Ping
            custom.add("Ping: " + getServerPing() + " ms");

            //Coordinates
            class_2338 pos = player.method_24515();
            custom.add(String.format("Coordinates: %d, %d, %d",
                    pos.method_10263(), pos.method_10264(), pos.method_10260()));

            //Current Biome
            class_6880<class_1959> biome = field_2079.field_1687.method_23753(pos);
            custom.add("Current Biome: " + method_40205(biome));

            // Minecraft version
            custom.add("Minecraft Version: " + client.method_1515());

            // Minecraft Username
            custom.add("Minecraft Username: " + player.method_5477().getString());
        }
        cir.setReturnValue(custom);
    }

    /**
     * Looks up the local player's method_5667 key in the handler from method_1562 and returns that
     * entry's method_2959 value. When the handler, player or entry is missing it returns -1, which
     * the left list shows as "-1 ms".
     */
    public int getServerPing() {
        var client = class_310.method_1551();
        var networkHandler = client.method_1562();

        if (networkHandler != null && client.field_1724 != null) {
            class_640 playerEntry = networkHandler.method_2871(client.field_1724.method_5667());

            if (playerEntry != null) {
                return playerEntry.method_2959(); // Ping in milliseconds
            }
        }

        return -1; // Return -1 if ping is not available
    }
}
