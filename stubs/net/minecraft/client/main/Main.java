package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

import eu.midnightdust.core.screen.MidnightConfigOverviewScreen;
import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_5375;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for the game's entry class: starts the client with the mods, then plays the player's commands read
 * from standard input, one frame after each line. The working directory is the game directory.
 */
public class Main {

    /**
     * The arguments are ignored, while the game's entry parses launch options such as the game
     * directory from them.
     */
    public static void main(String[] args) throws IOException {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        boolean playing = true;
        while (playing) {
            String line = in.readLine();
            try {
                playing = command(line == null ? "quit" : line);
            } catch (RuntimeException e) {
                System.out.println("Command failed: " + e);
            }
        }
    }

    /** The client is created, the mods' entrypoints run, the title screen opens, CLIENT_STARTED fires, one frame runs. */
    public static class_310 start() {
        class_310 client = new class_310();
        // Entrypoints run after the client is built, while in a Fabric game they run while the
        // client is being built.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        client.method_1507(new class_442());
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
        client.frame();
        return client;
    }

    /** Plays one command line, then a frame; false once the game has quit. */
    public static boolean command(String line) {
        class_310 client = class_310.method_1551();
        String[] words = line.trim().split("\\s+", 3);
        switch (words[0]) {
            case "" -> { }
            case "quit" -> {
                // Only the stopping event fires, and the window is not destroyed as it is in the
                // game's shutdown.
                ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client);
                return false;
            }
            case "press" -> {
                int key = keyCode(words[1]);
                if (key == GLFW.GLFW_KEY_F3) {
                    // Toggled on press, while the game toggles the debug screen when F3 is
                    // released without another key pressed with it.
                    client.debugHud.shown = !client.debugHud.shown;
                }
                class_304.method_1420(key);
            }
            case "join" -> {
                String[] place = line.trim().split("\\s+");
                if (place.length < 6) {
                    place = new String[] {"join", "Player", "0", "64", "0", "minecraft:plains"};
                }
                client.joinWorld(place[1], new class_2338(Integer.parseInt(place[2]), Integer.parseInt(place[3]), Integer.parseInt(place[4])), place[5]);
            }
            case "give" -> {
                String[] item = words[2].split("\\s+");
                client.field_1724.method_31548().method_5447(Integer.parseInt(words[1]),
                        new class_1799(class_1792.byId(item[0]), item.length > 1 ? Integer.parseInt(item[1]) : 1));
            }
            case "inv" -> {
                class_1661 inventory = client.field_1724.method_31548();
                for (int slot = 0; slot < inventory.method_5439(); slot++) {
                    class_1799 stack = inventory.method_5438(slot);
                    if (stack.method_7947() > 0) {
                        System.out.println("slot " + slot + ": " + stack.method_7947() + " " + stack.method_7909().method_40131().method_55840());
                    }
                }
            }
            case "open" -> client.method_1507(switch (words[1]) {
                case "title" -> new class_442();
                case "packs" -> new class_5375();
                case "config" -> new MidnightConfigOverviewScreen();
                default -> throw new IllegalArgumentException("No screen " + words[1]);
            });
            case "click" -> {
                String label = line.trim().substring("click".length()).trim();
                client.field_1755.children.stream().filter(button -> button.label.getString().equals(label)).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("No button " + label)).method_25306();
            }
            case "set" -> {
                if (!MidnightConfig.set(words[1], words.length > 2 ? words[2] : "")) {
                    System.out.println("No config entry " + words[1]);
                }
            }
            case "status" -> {
                class_437 screen = client.field_1755;
                System.out.println("Window title: " + client.method_22683().getTitle());
                System.out.println("Gamma: " + client.field_1690.method_42473().method_41753());
                System.out.println("Screen: " + (screen == null ? "none" : screen.field_22785.getString()));
                System.out.println("Enabled packs: " + client.method_1520().method_29210().stream().collect(Collectors.joining(", ")));
            }
            default -> System.out.println("Unknown command " + words[0]);
        }
        client.frame();
        return true;
    }

    private static int keyCode(String name) {
        try {
            return GLFW.class.getField("GLFW_KEY_" + name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No key " + name);
        }
    }
}
