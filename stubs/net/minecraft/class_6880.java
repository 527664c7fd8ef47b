package net.minecraft;

/** Stand-in for Minecraft's RegistryEntry: the id of a registered value. */
public class class_6880<T> {

    private final String id;

    public class_6880(String id) {
        this.id = id;
    }

    public String method_55840() {
        return id;
    }
}
