package net.minecraft;

/** Stand-in for Minecraft's SplashTextRenderer: the splash text under the title. */
public class class_8519 {

    final String text;

    public class_8519(String text) {
        this.text = text;
    }
}
