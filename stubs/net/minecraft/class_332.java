package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft's DrawContext: prints what is drawn. */
public class class_332 {

    public void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 texture, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight) {
        renderLayers.apply(texture);
        // Only the classpath is checked for the texture, while the game loads it through the
        // resource packs.
        boolean found = class_332.class.getClassLoader().getResource("assets/" + texture.method_12836() + "/" + texture.method_12832()) != null;
        draw("texture " + texture + (found ? "" : " MISSING") + " at " + x + "," + y + " size " + width + "x" + height);
    }

    /** What the game's own widgets draw. */
    public void draw(String what) {
        System.out.println("draw: " + what);
    }
}
