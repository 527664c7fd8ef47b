/*
 * Tests the mod's two key bindings and its sort comparators. The inventory test gives items to
 * fixed slots and compares the `inv` listing before and after the sort key. The fullbright test
 * checks that F6 sets gamma to 1000 while saving the old value in the hidden config, and that a
 * second press restores it. The last test sorts three stacks by display name and by registry id.
 */
package me.callavex.stardoms_client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import me.callavex.stardoms_client.client.SortCases;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KeysTest {

    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    @Test
    void sortKeyOrdersTheInventoryOnlyWithAPlayer() {
        Game.run("press GRAVE_ACCENT", "join");
        String unsorted = Game.run("give 0 minecraft:dirt 5", "give 2 minecraft:diamond_sword", "give 4 minecraft:dirt 3",
                "give 5 minecraft:iron_pickaxe", "give 9 minecraft:stone 64", "give 10 minecraft:wooden_hoe", "give 12 minecraft:apple 3",
                "give 14 minecraft:netherite_axe", "give 15 minecraft:bread", "give 20 minecraft:wooden_hoe", "give 21 minecraft:bow",
                "give 22 minecraft:oak_log", "give 36 minecraft:diamond_boots", "give 40 minecraft:shield", "inv");
        // the press made before joining was taken and did nothing
        assertTrue(unsorted.contains("slot 14: 1 minecraft:netherite_axe"), unsorted);

        String sorted = Game.run("press GRAVE_ACCENT", "inv");
        // Hotbar items (slots 0 to 8) stay in the hotbar and main items stay in slots 9 to 35. In
        // the main rows, axe, hoes and bow come first from slot 9, and the rest, in name order
        // (apple, bread, oak_log, stone), fill the last slots 32 to 35. The two dirt stacks are
        // not merged, and slots 36 and 40 keep their items.
        assertTrue(sorted.endsWith("""
                slot 0: 1 minecraft:diamond_sword
                slot 1: 1 minecraft:iron_pickaxe
                slot 2: 5 minecraft:dirt
                slot 5: 3 minecraft:dirt
                slot 9: 1 minecraft:netherite_axe
                slot 10: 1 minecraft:wooden_hoe
                slot 11: 1 minecraft:wooden_hoe
                slot 12: 1 minecraft:bow
                slot 32: 3 minecraft:apple
                slot 33: 1 minecraft:bread
                slot 34: 1 minecraft:oak_log
                slot 35: 64 minecraft:stone
                slot 36: 1 minecraft:diamond_boots
                slot 40: 1 minecraft:shield
                """), sorted);
    }

    @Test
    void fullbrightKeyKeepsAndGivesBackTheGamma() throws Exception {
        // The gamma option object is fetched once, and the same object is read after each press.
        var gamma = class_310.method_1551().field_1690.method_42473();
        Game.run("press F6");
        // The first press raises gamma to 1000 and saves the value it replaced, 0.5, in the hidden
        // config file.
        assertEquals(1000.0, gamma.method_41753());
        assertTrue(Game.read("stardoms_client_hidden_config.json").contains("\"previousBrightness\": 0.5"));
        Game.run("press F6");
        // The second press restores the saved value.
        assertEquals(0.5, gamma.method_41753());
    }

    @Test
    void sortCasesOrderByNameOrByMod() {
        List<class_1799> stacks = new ArrayList<>();
        for (String id : new String[] {"minecraft:stone", "othermod:aardvark", "minecraft:apple"}) {
            stacks.add(new class_1799(class_1792.byId(id), 1));
        }
        // NAME compares display names, so Aardvark comes first whatever its namespace.
        stacks.sort(SortCases.getComparator(SortCases.SortType.NAME));
        assertEquals(List.of("Aardvark", "Apple", "Stone"), stacks.stream().map(stack -> stack.method_7964().getString()).toList());
        // MOD compares the full registry id, namespace first, so both minecraft items come before
        // othermod:aardvark.
        stacks.sort(SortCases.getComparator(SortCases.SortType.MOD));
        assertEquals(List.of("minecraft:apple", "minecraft:stone", "othermod:aardvark"),
                stacks.stream().map(stack -> stack.method_7909().method_40131().method_55840()).toList());
    }
}
