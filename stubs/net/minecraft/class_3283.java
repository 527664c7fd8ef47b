package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's ResourcePackManager: the packs known, and which are enabled. */
public class class_3283 {

    private final Map<String, class_3288> profiles = new LinkedHashMap<>();
    private final Set<String> enabled = new LinkedHashSet<>();

    public class_3283() {
        addProfile("vanilla");
        addProfile("programmer_art");
        enabled.add("vanilla");
    }

    public void addProfile(String id) {
        profiles.put(id, new class_3288(id));
    }

    public class_3288 method_14449(String id) {
        return profiles.get(id);
    }

    public boolean method_49427(String id) {
        return profiles.containsKey(id) && enabled.add(id);
    }

    public boolean method_49428(String id) {
        return enabled.remove(id);
    }

    public Collection<class_3288> method_14441() {
        return profiles.values();
    }

    /**
     * Returns the live set, which later enables and disables change, while the game builds a new
     * set on each call.
     */
    public Collection<String> method_29210() {
        return enabled;
    }
}
