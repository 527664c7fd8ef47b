package net.fabricmc.fabric.api.resource;

/** Stand-in for Fabric API's activation types of built-in packs: NORMAL leaves a pack off until selected. */
public enum ResourcePackActivationType {
    NORMAL
}
