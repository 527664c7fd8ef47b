package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's DebugHud: the two sides of the debug screen. */
public class class_340 {

    private final class_310 field_2079;
    public boolean shown;

    public class_340(class_310 client) {
        this.field_2079 = client;
    }

    protected List<String> method_1835() {
        // There are two lines only, while the game's left side also lists position, biome and
        // more.
        return new ArrayList<>(List.of("Minecraft " + field_2079.method_1515() + " (vanilla)", field_2079.method_47599() + " fps"));
    }

    protected List<String> method_1839() {
        return new ArrayList<>(List.of("Java: " + System.getProperty("java.version"), "CPUs: " + Runtime.getRuntime().availableProcessors()));
    }

    protected static String method_40205(class_6880<class_1959> biome) {
        return biome.method_55840();
    }
}
