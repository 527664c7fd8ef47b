/*
 * Exposes the private gamma field of class_315 so MinecraftClientMixin can read and change it.
 */
package me.callavex.stardoms_client.mixin;

import net.minecraft.class_315;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_315.class)
public interface GameOptionsAccessor {
    @Accessor("gamma")
    class_7172<Double> getGamma();
}
