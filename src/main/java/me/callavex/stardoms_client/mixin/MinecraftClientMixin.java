/*
 * Adds two hooks to class_310. After updateWindowTitle, it overwrites the window title with the
 * configured text. After isFinishedLoading, it forces or restores the gamma option, reached
 * through GameOptionsAccessor. The gamma value it replaces is stored in the config's
 * previousBrightness and saved, so turning fullBright off later can put the old value back.
 */
package me.callavex.stardoms_client.mixin;

import java.util.concurrent.CompletableFuture;

import me.callavex.stardoms_client.client.StardomsClientConfig;
import me.callavex.stardoms_client.client.StardomsClientConfigManager;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    @Shadow public abstract class_1041 method_22683();

    private boolean fullBrightWasActive = false;
    @Shadow public abstract CompletableFuture<Void> method_1521();

    @Inject(method = "updateWindowTitle", at = @At("TAIL"))
    private void changeTitle(CallbackInfo ci) {
        class_1041 window = method_22683();
        if (window != null) {
            // Runs after the original title update, so the configured title always replaces
            // whatever that method set.
            window.method_24286(StardomsClientConfig.custom_window_title);
        }
    }
    /**
     * Runs on every return from isFinishedLoading, so gamma follows the fullBright flag each time
     * that method is called. A gamma of exactly 1000 marks full-bright as applied. For example,
     * gamma 0.5 with fullBright on stores 0.5 as previousBrightness and sets 1000; once fullBright
     * is off, the next call sees 1000 and restores 0.5.
     */
    @Inject(method = "isFinishedLoading", at = @At("TAIL"))
    private void applyFullBright(CallbackInfoReturnable<Boolean> cir) {
        class_315 options = class_310.method_1551().field_1690;

        // Use the accessor to get the private gamma field
        class_7172<Double> gammaOption = ((GameOptionsAccessor) options).getGamma();
        var config = StardomsClientConfigManager.getConfig();

        double currentGamma = gammaOption.method_41753();

        if (StardomsClientConfig.fullBright) {
            if (currentGamma != 1000) {
                // The config is saved only when the stored value differs from the current gamma.
                if (config.previousBrightness != gammaOption.method_41753()) {
                    config.previousBrightness = gammaOption.method_41753();
                    StardomsClientConfigManager.saveConfig();
                    System.out.println("Set Brightness to " + gammaOption.method_41753());
                } else {
                    System.out.println("Gamma and Previous are the same value");
                }
            }
            gammaOption.method_41748(1000.0); // Basically Night Vision
            fullBrightWasActive = true;
        } else {
            if (currentGamma == 1000) {
                gammaOption.method_41748(config.previousBrightness);
            }
            fullBrightWasActive = false;
        }
    }
}
