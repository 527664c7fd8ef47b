package net.fabricmc.fabric.api.resource;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Stand-in for Fabric API's resource helper: a built-in pack is the folder resourcepacks/&lt;path&gt; of the
 * mod, added to the client's pack manager under its id, off.
 */
public final class ResourceManagerHelper {

    public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, ResourcePackActivationType activationType) {
        if (ResourceManagerHelper.class.getClassLoader().getResource("resourcepacks/" + id.method_12832() + "/pack.mcmeta") == null) {
            System.out.println("Mod " + container.id() + " holds no built-in resource pack " + id);
            return false;
        }
        class_310.method_1551().method_1520().addProfile(id.toString());
        return true;
    }
}
