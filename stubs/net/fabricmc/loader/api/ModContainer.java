package net.fabricmc.loader.api;

/** Stand-in for Fabric Loader's mod container: a mod found on the class path by its fabric.mod.json. */
public record ModContainer(String id) {
}
