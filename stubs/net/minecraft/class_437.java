package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Screen: a title, a size and its buttons. */
public class class_437 {

    public final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected class_4185 method_37063(class_4185 button) {
        children.add(button);
        return button;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4185 button : children) {
            context.draw("button '" + button.label.getString() + "' at " + button.x + "," + button.y + " size " + button.width + "x" + button.height);
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Always the menu background, while the game first draws the panorama and blur when no
        // world is loaded.
        context.draw("menu background");
    }
}
