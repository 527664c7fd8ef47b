package me.callavex.stardoms_client.inventory;

import java.util.ArrayList;
import java.util.Comparator;

import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

/**
 * Reorders the player's inventory on the client: collects the stacks, sorts copies of the lists in
 * memory, then sends slot clicks to move stacks toward their sorted positions.
 */
public class InventorySorter {

    /**
     * Fetched once when the class loads; every call reads the player and the interaction fields
     * from this same instance.
     */
    private static final class_310 client = class_310.method_1551();

    /**
     * Position in this array is the sort key: index 0 sorts first, and items not listed sort after
     * all of them. Matching is by identity (==), so entries must be the shared item instances.
     */
    private static final class_1792[] TOOL_ORDER = {
            class_1802.field_22022, class_1802.field_8802, class_1802.field_8371, class_1802.field_8528, class_1802.field_8091,
            class_1802.field_22024, class_1802.field_8377, class_1802.field_8403, class_1802.field_8387, class_1802.field_8647,
            class_1802.field_22025, class_1802.field_8556, class_1802.field_8475, class_1802.field_8062, class_1802.field_8406,
            class_1802.field_22023, class_1802.field_8250, class_1802.field_8699, class_1802.field_8776, class_1802.field_8876,
            class_1802.field_22026, class_1802.field_8527, class_1802.field_8609, class_1802.field_8431, class_1802.field_8167,
            class_1802.field_8102
    };

    /**
     * Sorts the inventory based on the specified TOOL_ORDER
     */
    public static void sortInventory() {
        // Callers must make sure a player exists, because it is used directly here and in the slot
        // helpers.
        var player = client.field_1724;

        // Separate hotbar items and the rest (non-hotbar) inventory items
        var hotbarItems = new ArrayList<class_1799>();
        var otherItems = new ArrayList<class_1799>();

        // Iterate through the player's main inventory (slots 0-35); armor and offhand stay out
        for (int i = 0; i < 36; i++) {
            var stack = player.method_31548().method_5438(i);

            // Separate hotbar items (slots 0-8) from the rest of the inventory (slots 9 and up)
            if (i < 9) {
                hotbarItems.add(stack);
            } else {
                otherItems.add(stack);
            }
        }

        // Regular sorting algorithm for hotbar and inventory
        // Separate tools and other items for the main inventory (excluding hotbar)
        var toolItems = new ArrayList<class_1799>();
        var nonToolItems = new ArrayList<class_1799>();

        // Only items listed in TOOL_ORDER land in toolItems. Everything else, empty slots
        // included, goes to nonToolItems.
        for (var stack : otherItems) {
            if (isTool(stack.method_7909())) {
                toolItems.add(stack);
            } else {
                nonToolItems.add(stack);
            }
        }

        // Sort hotbar items by TOOL_ORDER
        hotbarItems.sort(Comparator.comparingInt(stack -> getToolOrderIndex(stack.method_7909())));

        // Sort tool items by TOOL_ORDER
        toolItems.sort(Comparator.comparingInt(stack -> getToolOrderIndex(stack.method_7909())));

        // Sort non-tool items alphabetically by their display name
        nonToolItems.sort(Comparator.comparing(stack -> stack.method_7909().method_63680().getString()));

        for (int i = 0; i < hotbarItems.size(); i++) { // First we do the hotbar items
            var targetStack = hotbarItems.get(i);
            var currentStack = player.method_31548().method_5438(i);

            // No click is sent when the slot already holds a stack that method_7984 reports as
            // equal.
            if (!class_1799.method_7984(targetStack, currentStack)) {
                int targetSlot = getHotbarSlotOfItem(targetStack, i);
                if (targetSlot != -1) {
                    // Swap hotbar items with the correct hotbar slot
                    System.out.println("Moving item from slot " + i + " to hotbar slot " + targetSlot);
                    client.field_1761.method_2906(player.field_7498.field_7763, 36 + targetSlot, i, class_1713.field_7791, player);
                }
            }
        }


        // Sorted stacks are written from slot 9 upward, tools first and then non-tools, one slot
        // per list entry.
        int inventorySlot = 9;

        // Then we move tool items
        for (var targetStack : toolItems) {
            // Stops before indexing past the last main slot.
            if (inventorySlot >= 36) break;

            var currentStack = player.method_31548().method_5438(inventorySlot);
            if (!class_1799.method_7984(targetStack, currentStack)) {
                swapInventorySlots(inventorySlot, getInventorySlotOfItem(targetStack, inventorySlot));
            }
            inventorySlot++;
        }
        // Then move non tool items
        for (var targetStack : nonToolItems) {
            if (inventorySlot >= 36) break;

            var currentStack = player.method_31548().method_5438(inventorySlot);
            if (!class_1799.method_7984(targetStack, currentStack)) {
                swapInventorySlots(inventorySlot, getInventorySlotOfItem(targetStack, inventorySlot));
            }
            inventorySlot++;
        }

    }

    /**
     * Linear identity scan over TOOL_ORDER. It returns true only for listed items.
     */
    private static boolean isTool(class_1792 item) {
        for (var tool : TOOL_ORDER) {
            if (tool == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the item's position in TOOL_ORDER, or TOOL_ORDER.length for unlisted items so they
     * compare after every tool. With the 26 entries above, unlisted items get 26.
     */
    private static int getToolOrderIndex(class_1792 item) {
        for (int i = 0; i < TOOL_ORDER.length; i++) {
            if (TOOL_ORDER[i] == item) {
                return i;
            }
        }
        return TOOL_ORDER.length; // Non-tool items go to the end
    }

    /**
     * Returns the first of slots from to 8 whose stack equals the given one under method_7984, or -1.
     * Slots before from are already sorted and are not searched.
     */
    private static int getHotbarSlotOfItem(class_1799 stack, int from) {
        var player = client.field_1724;
        for (int i = from; i < 9; i++) {
            if (class_1799.method_7984(player.method_31548().method_5438(i), stack)) {
                return i;
            }
        }
        return -1; // Not found in hotbar
    }

    /**
     * Same search over the main slots from (9 or more) to 35.
     */
    private static int getInventorySlotOfItem(class_1799 stack, int from) {
        var player = client.field_1724;
        for (int i = from; i < 36; i++) {
            if (class_1799.method_7984(player.method_31548().method_5438(i), stack)) {
                return i;
            }
        }
        return -1; // Not found outside the hotbar
    }

    /**
     * Exchanges two main inventory slots. A SWAP click only trades a slot with a hotbar slot, so
     * three clicks go through hotbar slot 0, which holds its own stack again afterwards.
     */
    private static void swapInventorySlots(int slot, int otherSlot) {
        var player = client.field_1724;
        client.field_1761.method_2906(player.field_7498.field_7763, otherSlot, 0, class_1713.field_7791, player);
        client.field_1761.method_2906(player.field_7498.field_7763, slot, 0, class_1713.field_7791, player);
        client.field_1761.method_2906(player.field_7498.field_7763, otherSlot, 0, class_1713.field_7791, player);
    }

}
