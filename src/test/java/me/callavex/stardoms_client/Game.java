/*
 * Test helper that starts the game through Main.start and then feeds it command lines through
 * Main.command. While it runs, everything printed to System.out is captured and returned as a
 * string, and also echoed to the real output afterwards. Before each start, the config folder
 * under the working directory is emptied and refilled, so a test begins with only the files it
 * passes.
 */
package me.callavex.stardoms_client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;

/** Starts the game as the player does and plays command lines, giving back what they printed. */
final class Game {

    static final Path CONFIG = Path.of("config");

    /** Starts with only the given config files (name, content, ...) in the game directory. */
    static String start(String... configFiles) throws IOException {
        for (Path file : list()) {
            Files.delete(file);
        }
        // Arguments come in name, content pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < configFiles.length; i += 2) {
            Files.writeString(CONFIG.resolve(configFiles[i]), configFiles[i + 1]);
        }
        return capture(Main::start);
    }

    static String run(String... lines) {
        return capture(() -> {
            for (String line : lines) {
                Main.command(line);
            }
        });
    }

    static String read(String configFile) throws IOException {
        return Files.readString(CONFIG.resolve(configFile));
    }

    private static List<Path> list() throws IOException {
        try (var files = Files.list(CONFIG)) {
            return files.toList();
        }
    }

    private static String capture(Runnable play) {
        PrintStream out = System.out;
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            play.run();
        } finally {
            System.setOut(out);
        }
        out.print(printed);
        return printed.toString();
    }
}
