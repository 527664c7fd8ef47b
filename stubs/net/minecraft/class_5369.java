package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's ResourcePackOrganizer: the enabled and the disabled packs of the pack screen. */
public class class_5369 {

    private final class_3283 manager;

    public class_5369(class_3283 manager) {
        this.manager = manager;
    }

    public Stream<class_5371> method_29643() {
        return packs(true);
    }

    public Stream<class_5371> method_29639() {
        return packs(false);
    }

    private Stream<class_5371> packs(boolean enabled) {
        // Packs follow the manager's order, while the game lists enabled packs highest priority
        // first.
        return manager.method_14441().stream()
                .filter(profile -> manager.method_29210().contains(profile.method_14463()) == enabled)
                .map(profile -> profile::method_14463);
    }

    public interface class_5371 {
        String method_48276();
    }
}
