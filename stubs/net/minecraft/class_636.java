package net.minecraft;

/**
 * Stand-in for Minecraft's ClientPlayerInteractionManager. A SWAP click exchanges the stack of a screen slot
 * (9 to 35 the main inventory, 36 + i hotbar slot i) with hotbar slot {@code button}; as in the game, a button
 * outside 0 to 8 does nothing.
 */
public class class_636 {

    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
        if (button < 0 || button > 8) {
            return;
        }
        class_1661 inventory = player.method_31548();
        int slot = slotId >= 36 ? slotId - 36 : slotId;
        class_1799 stack = inventory.method_5438(slot);
        inventory.method_5447(slot, inventory.method_5438(button));
        inventory.method_5447(button, stack);
    }
}
