package net.minecraft;

/** Stand-in for Minecraft's PlayerScreenHandler: the player's inventory screen. */
public class class_1723 {

    public int field_7763;
}
