/*
 * Checks the debug overlay through the printed frames: F3 is pressed once before all tests. After
 * that, each empty command line gives a frame whose "debug left:" and "debug right:" lines are
 * matched against expected text, and `set` commands change what is shown.
 */
package me.callavex.stardoms_client;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class DebugScreenTest {

    @BeforeAll
    static void start() throws Exception {
        Game.start();
        Game.run("press F3");
    }

    @Test
    void rightSideShowsGpuMemoryAndCpu() {
        // An empty command line plays a frame with no input and returns everything that frame
        // printed.
        String frame = Game.run("");
        assertTrue(frame.matches("(?s).*debug right: GPU Vendor: " + GL11.glGetString(GL11.GL_VENDOR) + "\n"
                + "debug right: GPU Usage: 0[.,]0%\ndebug right: Memory: \\d+ MB / \\d+ MB\n"
                + "debug right: CPU: " + System.getProperty("os.arch") + "\n"), frame);
        // With enableGpuInfo off, the right side ends with the processor count from the JVM
        // instead of the GPU lines.
        assertTrue(Game.run("set enableGpuInfo false").endsWith("debug right: CPUs: " + Runtime.getRuntime().availableProcessors() + "\n"));
    }

    @Test
    void leftSideIsCleanInAWorld() {
        Game.run("open title");
        // The left lines appear only in a world, so the title screen shows none even with F3 on.
        assertFalse(Game.run("").contains("debug left:"));
        String frame = Game.run("join Alex 12 70 -3 minecraft:desert");
        assertTrue(frame.matches("(?s)debug left: FPS: \\d+\ndebug left: Ping: 0 ms\ndebug left: Coordinates: 12, 70, -3\n"
                + "debug left: Current Biome: minecraft:desert\ndebug left: Minecraft Version: 1.21.4\n"
                + "debug left: Minecraft Username: Alex\ndebug right: .*"), frame);
        assertTrue(Game.run("set cleanDebugMenu false").startsWith("debug left: Minecraft 1.21.4 (vanilla)\n"));
    }
}
