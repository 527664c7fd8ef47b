package net.minecraft;

/** Stand-in for Minecraft's ClientWorld: a world of one biome. */
public class class_638 {

    private final class_6880<class_1959> biome;

    public class_638(String biome) {
        this.biome = new class_6880<>(biome);
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }
}
