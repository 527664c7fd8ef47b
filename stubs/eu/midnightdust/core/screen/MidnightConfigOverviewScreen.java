package eu.midnightdust.core.screen;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for MidnightLib's config overview screen: a plain screen. */
public class MidnightConfigOverviewScreen extends class_437 {

    public MidnightConfigOverviewScreen() {
        super(class_2561.method_43470("MidnightConfig Overview"));
    }
}
