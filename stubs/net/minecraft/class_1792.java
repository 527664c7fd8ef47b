package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Item: one shared instance an id, named after the id's path. */
public class class_1792 {

    private static final Map<String, class_1792> REGISTRY = new HashMap<>();

    private final class_6880<class_1792> registryEntry;

    private class_1792(String id) {
        registryEntry = new class_6880<>(id);
    }

    /** The item of that id, registered on first use. */
    public static class_1792 byId(String id) {
        return REGISTRY.computeIfAbsent(class_2960.method_60654(id).toString(), class_1792::new);
    }

    /** The id's path in words: "oak_log" gives "Oak Log". */
    public class_2561 method_63680() {
        StringBuilder name = new StringBuilder();
        for (String word : class_2960.method_60654(registryEntry.method_55840()).method_12832().split("_")) {
            name.append(' ').append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return class_2561.method_43470(name.substring(1));
    }

    public class_6880<class_1792> method_40131() {
        return registryEntry;
    }
}
