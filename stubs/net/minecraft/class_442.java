package net.minecraft;

/** Stand-in for Minecraft's TitleScreen: the panorama, the buttons, then the splash. */
public class class_442 extends class_437 {

    private class_8519 field_2586;

    public class_442() {
        super(class_2561.method_43470("Title Screen"));
    }

    @Override
    protected void method_25426() {
        if (field_2586 == null) {
            field_2586 = new class_8519("Also try the game's own splashes!");
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.draw("panorama");
        super.method_25394(context, mouseX, mouseY, delta);
        context.draw("splash '" + field_2586.text + "'");
    }

    /** The panorama is drawn in render, so the background of the title screen is empty. */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
