package net.minecraft;

/** Stand-in for Minecraft's PlayerListEntry: the local player, latency 0. */
public class class_640 {

    public int method_2959() {
        return 0;
    }
}
