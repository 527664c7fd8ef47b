package net.minecraft;

import java.util.stream.Collectors;

/** Stand-in for Minecraft's PackScreen: prints the organizer's enabled and disabled packs. */
public class class_5375 extends class_437 {

    public class_5375() {
        super(class_2561.method_43470("Select Resource Packs"));
    }

    @Override
    protected void method_25426() {
        // No pack lists or buttons are added, unlike the game's pack screen.
        class_5369 organizer = new class_5369(field_22787.method_1520());
        System.out.println("Enabled packs: " + organizer.method_29643().map(class_5369.class_5371::method_48276).collect(Collectors.toList()));
        System.out.println("Disabled packs: " + organizer.method_29639().map(class_5369.class_5371::method_48276).collect(Collectors.toList()));
    }
}
