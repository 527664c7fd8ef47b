/*
 * Filters both pack lists of class_5369 on return, dropping each entry whose method_48276 string
 * contains "_color". The same test is applied to the enabled and the disabled stream, so a
 * matching pack appears on neither side, whatever its state.
 */
package me.callavex.stardoms_client.mixin;

import java.util.stream.Stream;

import net.minecraft.class_5369;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5369.class)
public class ResourcePackOrganizerMixin {
    @Inject(method = "getDisabledPacks", at = @At("RETURN"), cancellable = true)
    private void hideCertainDisabledPacks(CallbackInfoReturnable<Stream<class_5369.class_5371>> cir) {
        cir.setReturnValue(cir.getReturnValue().filter(pack -> !shouldHidePack(pack)));
    }

    @Inject(method = "getEnabledPacks", at = @At("RETURN"), cancellable = true)
    private void hideCertainEnabledPacks(CallbackInfoReturnable<Stream<class_5369.class_5371>> cir) {
        cir.setReturnValue(cir.getReturnValue().filter(pack -> !shouldHidePack(pack)));
    }

    private boolean shouldHidePack(class_5369.class_5371 pack) {
        // This is a case-sensitive substring test: "blue_color" matches, "Blue_Color" does not.
        return pack.method_48276().contains("_color");
    }
}
