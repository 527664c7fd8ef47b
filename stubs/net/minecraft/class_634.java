package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's ClientPlayNetworkHandler: the local connection, which lists only the player. */
public class class_634 {

    private final UUID player;

    public class_634(UUID player) {
        this.player = player;
    }

    public class_640 method_2871(UUID uuid) {
        return player.equals(uuid) ? new class_640() : null;
    }
}
