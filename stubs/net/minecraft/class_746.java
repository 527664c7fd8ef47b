package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerEntity. */
public class class_746 extends class_1657 {

    public class_746(String name, class_2338 pos) {
        super(name, pos);
    }
}
