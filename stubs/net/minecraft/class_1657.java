package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Stand-in for Minecraft's PlayerEntity: a name, a place and an inventory. */
public class class_1657 {

    public final class_1723 field_7498 = new class_1723();
    private final class_1661 inventory = new class_1661();
    private final String name;
    private final class_2338 pos;

    public class_1657(String name, class_2338 pos) {
        this.name = name;
        this.pos = pos;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_2338 method_24515() {
        return pos;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public UUID method_5667() {
        // This is always the offline-mode UUID of the name, whereas the game takes the UUID from
        // the player's profile.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }
}
