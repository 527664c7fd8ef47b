package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item and a count. */
public class class_1799 {

    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_2561 method_7964() {
        return item.method_63680();
    }

    /**
     * The count of an air stack is returned as given, while the game gives 0 for any empty stack.
     */
    public int method_7947() {
        return count;
    }

    public static boolean method_7984(class_1799 left, class_1799 right) {
        return left.item == right.item;
    }
}
