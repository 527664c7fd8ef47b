package net.minecraft;

/** Stand-in for Minecraft's GameOptions: the gamma option, 0.5 at first. */
public class class_315 {

    private final class_7172<Double> field_1840 = new class_7172<>(0.5);

    public class_7172<Double> method_42473() {
        return field_1840;
    }
}
