package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Stand-in for Minecraft's MinecraftClient: the window, the options, the packs, the screen and the world. */
public class class_310 implements Executor {

    private static class_310 instance;

    public class_437 field_1755;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public final class_315 field_1690 = new class_315();
    public final class_340 debugHud = new class_340(this);
    private final class_1041 window = new class_1041();
    private final class_3283 resourcePackManager = new class_3283();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private class_634 networkHandler;
    private int fps;
    private int frames;
    private long fpsSecond = System.currentTimeMillis();

    public class_310() {
        instance = this;
        method_24288();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_3283 method_1520() {
        return resourcePackManager;
    }

    public CompletableFuture<Void> method_1521() {
        // Only prints the enabled packs and returns a finished future, where the game reloads
        // resources and finishes later.
        System.out.println("Reloading resources with packs " + resourcePackManager.method_29210());
        return CompletableFuture.completedFuture(null);
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public double method_41734() {
        return 0;
    }

    public int method_47599() {
        return fps;
    }

    public String method_1515() {
        // The version is fixed, unlike the game, which reports the version it was launched with.
        return "1.21.4";
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Null stays null even without a world, where the game opens the title screen instead.
        if (screen != null) {
            screen.method_25423(this, 427, 240);
        }
        method_24288();
    }

    public void method_24288() {
        // The title is always marked modded and never gets a world part, unlike the game's title.
        window.method_24286("Minecraft* " + method_1515());
    }

    public boolean method_53466() {
        return true;
    }

    /** Queues the task for the next frame. */
    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Enters a world: the player at the given place, the world of one biome, a connection of latency 0. */
    public void joinWorld(String name, class_2338 pos, String biome) {
        field_1724 = new class_746(name, pos);
        field_1687 = new class_638(biome);
        field_1761 = new class_636();
        networkHandler = new class_634(field_1724.method_5667());
        method_1507(null);
    }

    /** One frame: queued tasks, the tick event, the loading check, then the screen and the debug screen. */
    public void frame() {
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        method_53466();
        if (field_1755 != null) {
            field_1755.method_25394(new class_332(), 0, 0, 1.0F);
        }
        if (debugHud.shown) {
            debugHud.method_1835().forEach(line -> System.out.println("debug left: " + line));
            debugHud.method_1839().forEach(line -> System.out.println("debug right: " + line));
        }
        frames++;
        if (System.currentTimeMillis() - fpsSecond >= 1000) {
            fps = frames;
            frames = 0;
            fpsSecond = System.currentTimeMillis();
        }
    }
}
